/*
 * Two-argument callback that stores the chosen channel and programme as the selection pair. When
 * channels exist and resetCountdown is false, it also sets the active channel. That channel
 * becomes null instead when ParentalLockStore reports it locked for the provider, checked with key
 * "l", its group and its id.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;

public final class SelectionUpdater implements j4.e {
    public final J.e0_2 $activeSelection$delegate;
    public final boolean $hasChannels;
    public final Provider $activeProvider;
    public final J.e0_2 $resetCountdown$delegate;
    public final J.e0_2 $selection$delegate;

    public SelectionUpdater(boolean z, J.e0_2 mutableState, J.e0_2 mutableState2, Provider provider, J.e0_2 mutableState3) {
        this.$hasChannels = z;
        this.$selection$delegate = mutableState;
        this.$resetCountdown$delegate = mutableState2;
        this.$activeProvider = provider;
        this.$activeSelection$delegate = mutableState3;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        Channel c = (Channel) obj;
        Programme pg = (Programme) obj2;
        k4.h_2.e(c, "c");
        k4.h_2.e(pg, "pg");
        W3.g pair = new W3.g(c, pg);
        this.$selection$delegate.setValue(pair);
        // The selection pair is set first on every call, even when the active channel stays
        // unchanged.
        if (this.$hasChannels && !((Boolean) this.$resetCountdown$delegate.getValue()).booleanValue()) {
            ParentalLockStore parentalLockStore = ParentalLockStore.INSTANCE;
            boolean isItemLocked = ParentalLockStore.isItemLocked(this.$activeProvider.id, "l", c.group, c.id);
            J.e0_2 mutableState = this.$activeSelection$delegate;
            Channel channel = isItemLocked ? null : c;
            mutableState.setValue(channel);
        }
        return W3.n_2.a;
    }
}
