/*
 * Forwards one menu choice to ChannelMenus.applyMenuOption when d() runs. Every branch passes the
 * same tracks, player and seven state references, along with the number 1. Only the label string
 * differs, and variant picks it.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Provider;

import java.util.List;

public final class TrackMenuAction implements j4.a_2 {
    public final int variant;
    public final List tracks;
    public final ExoPlayer player;
    /**
     * d() does not read stateC through stateI itself; it only forwards them to applyMenuOption in
     * the order received.
     */
    public final J.i0_2 stateC;
    public final J.i0_2 stateD;
    public final PrefsStore stateE;
    public final Provider stateF;
    public final J.e0_2 stateG;
    public final J.e0_2 stateH;
    public final J.i0_2 stateI;

    /**
     * Every argument is stored unchanged, and variant decides the label only when d() runs.
     */
    public TrackMenuAction(List tracks, ExoPlayer player, J.i0_2 stateC, J.i0_2 stateD, PrefsStore stateE, Provider stateF, J.e0_2 stateG, J.e0_2 stateH,
            J.i0_2 stateI, int variant) {
        this.variant = variant;
        this.tracks = tracks;
        this.player = player;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    @Override
    public final Object d() {
        switch (this.variant) {
            // Variant 0 passes "Subtitles:", 1 passes "Sleep timer", 2 passes "Sound sync" and 3
            // passes "Picture:".
            case 0:
                ChannelMenus.applyMenuOption(
                        this.tracks, this.player, this.stateC, this.stateD, this.stateE, this.stateF,
                        this.stateG, this.stateH, this.stateI, "Subtitles:", 1);
                return W3.n_2.a;
            case 1:
                ChannelMenus.applyMenuOption(
                        this.tracks, this.player, this.stateC, this.stateD, this.stateE, this.stateF,
                        this.stateG, this.stateH, this.stateI, "Sleep timer", 1);
                return W3.n_2.a;
            case 2:
                ChannelMenus.applyMenuOption(
                        this.tracks, this.player, this.stateC, this.stateD, this.stateE, this.stateF,
                        this.stateG, this.stateH, this.stateI, "Sound sync", 1);
                return W3.n_2.a;
            case 3:
                ChannelMenus.applyMenuOption(
                        this.tracks, this.player, this.stateC, this.stateD, this.stateE, this.stateF,
                        this.stateG, this.stateH, this.stateI, "Picture:", 1);
                return W3.n_2.a;
            // Variant 4, and any value outside 0 to 3, ends up here and passes "Sound:".
            default:
                ChannelMenus.applyMenuOption(
                        this.tracks, this.player, this.stateC, this.stateD, this.stateE, this.stateF,
                        this.stateG, this.stateH, this.stateI, "Sound:", 1);
                return W3.n_2.a;
        }
    }
}
