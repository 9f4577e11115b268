/*
 * Coroutine block that resets three state holders when fromIndex and toIndex differ: rowsState
 * becomes *rows, titleState becomes empty and flagState becomes false. i copies the block with the
 * given completion and runs m at once with unit.
 */
package app.player;

import java.util.List;

public final class ResetRowsAction extends c4.i_2 implements j4.e {
    public final int fromIndex;
    public final int toIndex;
    public final J.e0_2 rowsState;
    public final J.e0_2 titleState;
    public final J.e0_2 flagState;

    public ResetRowsAction(int fromIndex, int toIndex, J.e0_2 rowsState, J.e0_2 titleState, J.e0_2 flagState, a4.d_2 completion) {
        super(2, completion);
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
        this.rowsState = rowsState;
        this.titleState = titleState;
        this.flagState = flagState;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ResetRowsAction(this.fromIndex, this.toIndex, this.rowsState, this.titleState, this.flagState, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        ResetRowsAction resetRowsAction = (ResetRowsAction) b((a4.d_2) completion, (t4.v) scope);
        Object unit = W3.n_2.a;
        resetRowsAction.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        // For example, indices 2 and 3 trigger the reset, while 2 and 2 leave all three holders as
        // they are.
        if (this.fromIndex != this.toIndex) {
            List list = PlaybackUtils.emptyItems;
            // The three writes run together in one call, so after m returns the holders never keep
            // a mix of old and reset values.
            this.rowsState.setValue("*rows");
            this.titleState.setValue("");
            this.flagState.setValue(false);
        }
        return W3.n_2.a;
    }
}
