/*
 * Composable wrapper that calls TvGuidePartsKt.parentalPinDialog again with the captured arguments
 * and the given composer, then returns W3.n_2.a.
 */
package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;

public final class LoadCallback implements j4.e {
    public final PlayerDatabase page;
    public final long timeout;
    public final Channel key;
    public final boolean enabled;
    public final t4.v session;
    public final j4.c_2 callback;
    public final j4.a_2 next;
    public final int flags;

    public LoadCallback(PlayerDatabase to, long accountId, Channel channel, boolean isLive, t4.v scope,
                        j4.c_2 consumer, j4.a_2 callback, int i) {
        this.page = to;
        this.timeout = accountId;
        this.key = channel;
        this.enabled = isLive;
        this.session = scope;
        this.callback = consumer;
        this.next = callback;
        this.flags = i;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        J.r_2 composer = (J.r_2) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The dialog receives flags with bit 1 set, passed through
        // J.d_2.e0. callback and next are cast to kotlin Function1 and Function0, so they must
        // implement those types.
        int updatedFlags = J.d_2.e0(this.flags | 1);
        TvGuidePartsKt.parentalPinDialog(this.page, this.timeout, this.key, this.enabled, this.session, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function0) this.next, composer, updatedFlags);
        return W3.n_2.a;
    }
}
