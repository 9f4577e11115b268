/*
 * Captures every argument of GuideComposables.drawProgramMenu: provider, channel, programme, start
 * time, live and active flags, four callbacks and the flags. It replays that call when invoked
 * with a composer and a change value, forcing the lowest flag bit on through J.d_2.e0.
 */
package app.player;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.Provider;

public final class PlayerScreenContent3 implements j4.e {

    public final Provider session;
    public final Channel item;
    public final Programme info;
    public final long startTime;
    public final boolean isLive;
    public final boolean isActive;
    public final j4.a_2 onPlay;
    public final j4.a_2 onStop;
    public final j4.c_2 content;
    public final j4.a_2 onBack;
    public final int flags;

    public PlayerScreenContent3(Provider provider, Channel channel, Programme programme, long startTime, boolean isLive, boolean isActive, j4.a_2 onPlay, j4.a_2 onStop, j4.c_2 content, j4.a_2 onBack, int flags) {
        this.session = provider;
        this.item = channel;
        this.info = programme;
        this.startTime = startTime;
        this.isLive = isLive;
        this.isActive = isActive;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.content = content;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        J.r_2 composer = (J.r_2) composerArg;
        ((Integer) changed).intValue();
        // The lowest bit is forced on; for example, flags 0 becomes 1 before J.d_2.e0.
        int updatedFlags = J.d_2.e0(this.flags | 1);
        GuideComposables.drawProgramMenu(this.session, this.item, this.info, this.startTime, this.isLive, this.isActive, this.onPlay, this.onStop, this.content, this.onBack, composer, updatedFlags);
        return W3.n_2.a;
    }
}
