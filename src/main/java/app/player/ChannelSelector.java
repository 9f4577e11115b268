/*
 * Suspend-lambda machinery around ChannelSelectorKt.ChannelSelector: the constructor captures the
 * history row, callback, provider, database and two states, b clones them onto a new completion,
 * and i starts that clone through m. The label field lets m tell a first call from a resume.
 */
package app.player;

import app.guide.HistoryRow;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Coroutine that opens the channel of a watch-history row (PlaylistLoader mode 0 launches it):
 * runs the suspend body ChannelSelectorKt.ChannelSelector with the captured values and finishes
 * when it returns.
 */
public final class ChannelSelector extends c4.i_2 implements j4.e {
    public final HistoryRow request;
    public final j4.g onChannelChosen;
    public final Provider provider;
    public final PlayerDatabase database;
    public final J.e0_2 hiddenMessage;
    public final J.e0_2 selectedFlag;
    /**
     * 0 before the body is called, 1 afterwards; a resume with 1 skips the call and just finishes.
     */
    public int label;

    public ChannelSelector(HistoryRow request, j4.g onChannelChosen, Provider provider, PlayerDatabase database,
            J.e0_2 hiddenMessage, J.e0_2 selectedFlag, a4.d_2 completion) {
        super(2, completion);
        this.request = request;
        this.onChannelChosen = onChannelChosen;
        this.provider = provider;
        this.database = database;
        this.hiddenMessage = hiddenMessage;
        this.selectedFlag = selectedFlag;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new ChannelSelector(this.request, this.onChannelChosen, this.provider, this.database,
                this.hiddenMessage, this.selectedFlag, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        // The scope goes in as b's value and is dropped; the fresh copy starts with Unit.
        return ((ChannelSelector) b((a4.d_2) completion, (t4.v) scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        if (this.label == 0) {
            this.label = 1;
            Object selected = ChannelSelectorKt.ChannelSelector(this.request, this.onChannelChosen, this.provider,
                    this.database, this.hiddenMessage, this.selectedFlag, this);
            // A suspended body hands the marker up; its later resume re-enters m with label 1 and
            // returns Unit without calling the body again.
            if (selected == b4.a_2.COROUTINE_SUSPENDED) {
                return selected;
            }
        }
        return W3.n_2.a;
    }
}
