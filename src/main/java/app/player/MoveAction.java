/*
 * Key action carrying an int step in by. Two MoveActions are equal exactly when by matches, the
 * hash follows by, and toString prints Move(by=N).
 */
package app.player;

public final class MoveAction extends KeyAction {
    public final int by;

    public MoveAction(int by) {
        this.by = by;
    }

    public final int getBy() {
        return this.by;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveAction)) {
            return false;
        }
        MoveAction moveAction = (MoveAction) other;
        return this.by == moveAction.by;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.by);
    }

    @Override
    public final String toString() {
        return A.u_2.l(new StringBuilder("Move(by="), this.by, ")");
    }
}
