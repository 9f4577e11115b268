/*
 * Coroutine body that answers whether pinKey is among the hidden channels the database lists for
 * one provider. b copies the captured database, provider and key into a new instance tied to the
 * given completion. i builds that instance and runs its m at once with the unit value. m looks up
 * getHiddenChannels with the provider's id and returns a boxed true only when the result contains
 * pinKey, and false otherwise.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ChannelLockCheck extends c4.i_2 implements j4.e {
    public final PlayerDatabase lockStore;
    public final Provider channelRef;
    public final String pinKey;

    public ChannelLockCheck(PlayerDatabase lockStore, Provider channelRef, String pinKey, a4.d_2 continuation) {
        super(2, continuation);
        this.lockStore = lockStore;
        this.channelRef = channelRef;
        this.pinKey = pinKey;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object obj) {
        PlayerDatabase currentLockStore = this.lockStore;
        Provider currentChannelRef = this.channelRef;
        String currentPinKey = this.pinKey;
        ChannelLockCheck channelLockCheck = new ChannelLockCheck(currentLockStore, currentChannelRef, currentPinKey, completion);
        return (a4.d_2) channelLockCheck;
    }

    @Override
    public final Object i(Object scopeObj, Object completionObj) {
        t4.v scope = (t4.v) scopeObj;
        return ((ChannelLockCheck) b((a4.d_2) completionObj, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        Object userOrResult = obj;
        com.google.android.gms.internal.cast.n_2.V(userOrResult);
        long id = this.channelRef.id;

        if (this.lockStore.getHiddenChannels(id).contains(this.pinKey)) {
            return true;
        } else {
            return false;
        }
    }
}
