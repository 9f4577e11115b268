/*
 * Holds the arguments of one MediaDetailScreen call so that i can call
 * PlaybackUtils.MediaDetailScreen again with the same values and the composer it receives; every
 * field is final and set once in the constructor.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Restart block of MediaDetailScreen: repeats the call with the captured arguments.
 */
public final class MediaDetailScreenRestart implements j4.e {
    public final PlayerDatabase playerDb;
    public final Provider provider;
    public final Tile entry;
    public final boolean wide;
    public final j4.c_2 onPlay;
    public final j4.a_2 onBack;
    public final int flags;

    public MediaDetailScreenRestart(PlayerDatabase playerDb, Provider provider, Tile entry, boolean wide, j4.c_2 onPlay, j4.a_2 onBack, int flags) {
        this.playerDb = playerDb;
        this.provider = provider;
        this.entry = entry;
        this.wide = wide;
        this.onPlay = onPlay;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get their lowest bit set before being passed on.
        PlaybackUtils.MediaDetailScreen(this.playerDb, this.provider, this.entry, this.wide, this.onPlay, this.onBack, composer, J.d_2.e0(this.flags | 1));
        return W3.n_2.a;
    }
}
