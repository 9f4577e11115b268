/*
 * A one-shot coroutine step that clears the "m" and "s" item unlocks in `ParentalLockStore`, but
 * only when all four held states are null. `i` copies the step through `b` and runs `m` at once.
 */
package app.player;

public final class ResetSelectionCoroutine extends c4.i_2 implements j4.e {

    public final J.e0_2 firstState;
    public final J.e0_2 secondState;
    public final J.e0_2 thirdState;
    public final J.e0_2 fourthState;

    public ResetSelectionCoroutine(J.e0_2 mutableState, J.e0_2 mutableState2, J.e0_2 mutableState3, J.e0_2 mutableState4, a4.d_2 continuation) {
        super(2, continuation);
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ResetSelectionCoroutine(this.firstState, this.secondState, this.thirdState, this.fourthState, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((ResetSelectionCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // One non-null state is enough to skip clearing. For example, if only `secondState` is
        // set, both unlock sets are kept.
        if (this.firstState.getValue() == null && this.secondState.getValue() == null && this.thirdState.getValue() == null && this.fourthState.getValue() == null) {
            ParentalLockStore buildFlags = ParentalLockStore.instance;
            // Both categories are cleared together, "m" before "s".
            ParentalLockStore.clearItemUnlocks("m");
            ParentalLockStore.clearItemUnlocks("s");
        }
        return W3.n_2.a;
    }
}
