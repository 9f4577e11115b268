/*
 * Value type that carries one pinch scale factor as a PlaybackPlaceholder. Equality uses
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which matches Float.hashCode.
 */
package app.player;

public final class PinchScale extends PlaybackPlaceholder {
    public final float scale;

    public PinchScale(float scale) {
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinchScale)) {
            return false;
        }
        int iCompare = Float.compare(this.scale, ((PinchScale) other).scale);
        return iCompare == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scale);
    }

    @Override
    public final java.lang.String toString() {
        return "Pinch(scale=" + this.scale + ")";
    }
}
