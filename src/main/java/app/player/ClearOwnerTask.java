/*
 * Releases the shared ComposeStateHolder lock when it runs through a(), but only if this task's
 * owner still holds that lock. On release it sets the visible and loading states to false and
 * drops the stored callback. Both values of kind lead to the same steps.
 */
package app.player;

public final class ClearOwnerTask implements J.J_2 {
    public final int kind;
    public final Object owner;

    public ClearOwnerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a() {
        switch (this.kind) {
            case 0:
                // The check uses reference equality. A task made for an earlier owner does nothing
                // once another object has taken the lock, so it cannot reset that newer owner's
                // state.
                if (ComposeStateHolder.lock == this.owner) {
                    ComposeStateHolder.lock = null;
                    Boolean bool = Boolean.FALSE;
                    ComposeStateHolder.visibleState.setValue(bool);
                    ComposeStateHolder.loadingState.setValue(bool);
                    ComposeStateHolder.callback = null;
                    return;
                }
                return;
            default:
                if (ComposeStateHolder.lock == this.owner) {
                    ComposeStateHolder.lock = null;
                    Boolean bool2 = Boolean.FALSE;
                    ComposeStateHolder.visibleState.setValue(bool2);
                    ComposeStateHolder.loadingState.setValue(bool2);
                    ComposeStateHolder.callback = null;
                    return;
                }
                return;
        }
    }
}
