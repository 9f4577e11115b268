/*
 * Immutable x and y point, compared by value, as a kind of PlaybackPlaceholder.
 */
package app.player;

public final class Tap extends PlaybackPlaceholder {
    public final float x;
    public final float y;

    public Tap(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tap)) {
            return false;
        }
        Tap tap = (Tap) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode below.
        if (Float.compare(this.x, tap.x) != 0) {
            return false;
        }
        return Float.compare(this.y, tap.y) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the x hash plus the y hash.
        int iFloatToIntBits = Float.hashCode(this.x) * 31;
        return Float.hashCode(this.y) + iFloatToIntBits;
    }

    @Override
    public final String toString() {
        return "Tap(x=" + this.x + ", y=" + this.y + ")";
    }

}
