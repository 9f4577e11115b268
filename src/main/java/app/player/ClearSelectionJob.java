/*
 * A job that hides the visible flag only when a selection exists and a dismiss is pending, and
 * then always clears the pending-dismiss flag.
 */
package app.player;

public final class ClearSelectionJob extends c4.i_2 implements j4.e {
    public final J.e0_2 $selectionState;
    public final J.e0_2 $pendingDismiss;
    public final J.e0_2 $isVisible;

    public ClearSelectionJob(J.e0_2 selectionState, J.e0_2 pendingDismiss, J.e0_2 isVisible, a4.d_2 continuation) {
        super(2, continuation);
        this.$selectionState = selectionState;
        this.$pendingDismiss = pendingDismiss;
        this.$isVisible = isVisible;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new ClearSelectionJob(this.$selectionState, this.$pendingDismiss, this.$isVisible, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        ClearSelectionJob job = (ClearSelectionJob) b((a4.d_2) obj2, obj);
        Object unit = W3.n_2.a;
        job.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        W3.l_2 selection = (W3.l_2) this.$selectionState.getValue();
        J.e0_2 pending = this.$pendingDismiss;
        // Both conditions are needed: with no selection, or with no pending dismiss, visibility is
        // left as it is.
        if (selection != null && (Boolean) pending.getValue()) {
            ChannelMenus.setFlag(this.$isVisible, false);
        }
        // The reset runs on every call, so a pending dismiss is consumed whether or not it hid
        // anything.
        pending.setValue(Boolean.FALSE);
        return W3.n_2.a;
    }
}
