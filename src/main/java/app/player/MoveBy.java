/*
 * Key action that moves by a signed offset. Two instances are equal when their offsets match.
 */
package app.player;

import lazylist.internal.LazyListUtils;

public final class MoveBy extends KeyAction {
    public final int by;

    public MoveBy(int by) {
        this.by = by;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveBy)) {
            return false;
        }
        MoveBy moveBy = (MoveBy) other;
        return this.by == moveBy.by;
    }

    public final int hashCode() {
        // The hash comes from the offset alone, which keeps it consistent with equals.
        return Integer.hashCode(this.by);
    }

    public final int getOffset() {
        return this.by;
    }

    public final String toString() {
        // Prints, for example, "Move(by=-3)" for an offset of -3.
        return LazyListUtils.appendIntAndString(new StringBuilder("Move(by="), this.by, ")");
    }
}
