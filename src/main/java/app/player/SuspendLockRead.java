/*
 * Coroutine body that calls TvGuideLoader.tryRunGuide with the captured database, the provider's
 * id and TvGuideLoader.busyTimeoutMs, and returns whatever it returns. b copies the captured
 * provider and database into a new instance bound to the completion, and i builds such an instance
 * and runs its m with the unit value.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class SuspendLockRead extends c4.i_2 implements j4.e {

    public final PlayerDatabase lockKey;
    public final Provider channelRef;

    /**
     * Takes the provider before the database, the reverse of the field order, and b passes them in
     * this same order.
     */
    public SuspendLockRead(Provider channelRef, PlayerDatabase lockKey, a4.d_2 continuation) {
        super(2, continuation);
        this.lockKey = lockKey;
        this.channelRef = channelRef;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object obj) {
        PlayerDatabase currentLockKey = this.lockKey;
        Provider currentChannelRef = this.channelRef;
        SuspendLockRead suspendingLockRead = new SuspendLockRead(currentChannelRef, currentLockKey, completion);
        return (a4.d_2) suspendingLockRead;
    }

    @Override
    public final Object i(Object scopeObj, Object completionObj) {
        t4.v scope = (t4.v) scopeObj;

        return ((SuspendLockRead) this.b((a4.d_2) completionObj, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);

        TvGuideLoader INSTANCE = TvGuideLoader.instance;
        long id = this.channelRef.id;

        return TvGuideLoader.tryRunGuide(this.lockKey, id, TvGuideLoader.busyTimeoutMs);
    }
}
