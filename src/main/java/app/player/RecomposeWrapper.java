package app.player;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Holds the arguments of one ChannelGuideKt.starPickScreen call so it can be run again with a
 * composer. i casts its first argument to the composer type, ignores the value of the second, and
 * redraws the screen with the same database, provider, channel, callbacks and enabled flag.
 */
public final class RecomposeWrapper implements j4.e {
    public final int changedBits;
    public final j4.a_2 onDismiss;
    public final Boolean enabled;
    public final j4.c_2 onChange;
    public final PlayerDatabase session;
    public final Channel source;
    public final j4.c_2 onSelect;
    public final Provider repository;

    public RecomposeWrapper(PlayerDatabase database, Provider direct, Channel channel, j4.c_2 onSelect, j4.a_2 onDismiss, Boolean enabled, j4.c_2 onChange, int changedBits) {
        this.session = database;
        this.repository = direct;
        this.source = channel;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.onChange = onChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object i(Object composer, Object obj2) {
        J.r_2 composer2 = (J.r_2) composer;
        ((Number) obj2).intValue();
        // changedBits always has its lowest bit set before being passed through J.d_2.e0; e.g. 6
        // becomes 7.
        ChannelGuideKt.starPickScreen(this.session, this.repository, this.source, this.onSelect, this.onDismiss, this.enabled, this.onChange, composer2, J.d_2.e0(this.changedBits | 1));
        return W3.n_2.a;
    }
}
