/*
 * An immutable swipe record holding a start point and a movement, compared by value.
 */
package app.player;

public final class SwipeGesture extends PlaybackPlaceholder {

    public final float startX;
    public final float startY;
    public final float deltaX;
    public final float deltaY;

    public SwipeGesture(final float startX, float startY, float deltaX, float deltaY) {
        this.startX = startX;
        this.startY = startY;
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SwipeGesture)) {
            return false;
        } else {
            SwipeGesture swipe = (SwipeGesture)other;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike
            // ==. This keeps equals in step with Float.hashCode.
            if (Float.compare(this.startX, swipe.startX) != 0) {
                return false;
            } else if (Float.compare(this.startY, swipe.startY) != 0) {
                return false;
            } else if (Float.compare(this.deltaX, swipe.deltaX) != 0) {
                return false;
            } else {
                return Float.compare(this.deltaY, swipe.deltaY) == 0;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the four fields with the usual 31 multiplier, in the same order that equals
        // checks them, so equal swipes hash alike.
        return (((Float.hashCode(this.startX) * 31 + Float.hashCode(this.startY)) * 31 + Float.hashCode(this.deltaX)) * 31 + Float.hashCode(this.deltaY));
    }

    @Override
    public String toString() {
        // Prints the short names x0, y0, dx and dy rather than the field names.
        return "Swipe(x0=" + this.startX + ", y0=" + this.startY + ", dx=" + this.deltaX + ", dy=" + this.deltaY + ")";
    }
}
