/*
 * Stores the arguments of one SearchScreenKt.PlayerStatusOverlay call and replays them in i, with
 * p0 as the composer and p1 required to be an Integer. In the fields, listener holds the channel,
 * enabled holds the adult flag and flag holds dualPriCheckedState. stateA and stateB hold the
 * prev/next and next callbacks.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Provider;
import app.guide.Channel;

public final class RenderAction implements j4.e {
    public final ExoPlayer player;
    public final Provider source;
    public final Channel listener;
    public final boolean enabled;
    public final boolean flag;
    public final j4.a_2 stateA;
    public final j4.a_2 stateB;
    public final int count;
    public final int limit;

    public RenderAction(final ExoPlayer $player, final Provider $server, final Channel $channel, final boolean $adult, final boolean $dualPriCheckedState, final j4.a_2 $onPrevNext, final j4.a_2 $onNext, final int $$changed, final int $$default) {
        this.player = $player;
        this.source = $server;
        this.listener = $channel;
        this.enabled = $adult;
        this.flag = $dualPriCheckedState;
        this.stateA = $onPrevNext;
        this.stateB = $onNext;
        this.count = $$changed;
        this.limit = $$default;
    }

    @Override
    public final Object i(final Object p0, final Object p1) {
        final J.r_2 composer = (J.r_2)p0;
        ((Integer)p1).getClass();
        // count gets bit 0 set and passes through J.d_2.e0, while limit, taken from the default
        // mask, is passed as it is.
        SearchScreenKt.PlayerStatusOverlay(this.player, this.source, this.listener, this.enabled, this.flag, this.stateA, this.stateB, composer, J.d_2.e0(this.count | 0x1), this.limit);
        return W3.n_2.a;
    }
}
