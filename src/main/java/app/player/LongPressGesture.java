/*
 * Value holding a long-press position, equal to another when both coordinates match.
 */
package app.player;

public final class LongPressGesture extends PlaybackPlaceholder {
    public final float xPos;
    public final float yPos;

    public LongPressGesture(float x, float y) {
        this.xPos = x;
        this.yPos = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongPressGesture)) {
            return false;
        }
        LongPressGesture longPressGesture = (LongPressGesture) obj;
        // Uses Float.compare rather than ==, so two NaN coordinates count as equal and 0.0 differs
        // from -0.0, which keeps equals in line with Float.hashCode.
        if (Float.compare(this.xPos, longPressGesture.xPos) != 0) {
            return false;
        }
        return Float.compare(this.yPos, longPressGesture.yPos) == 0;
    }

    @Override
    public final int hashCode() {
        // xPos hash times 31 plus yPos hash, from the same fields that equals compares.
        return Float.hashCode(this.yPos) + (Float.hashCode(this.xPos) * 31);
    }

    @Override
    public final String toString() {
        return "LongPress(x=" + this.xPos + ", y=" + this.yPos + ")";
    }
}
