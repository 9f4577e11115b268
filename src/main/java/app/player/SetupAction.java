/*
 * No-argument callback that passes the player, four states and a scope to
 * ChannelMenus.switchToLive and returns W3.n_2.a. Both branches of d make the identical call, so
 * the stored caseIndex does not change what happens.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class SetupAction implements j4.a_2 {

    public final int caseIndex;
    public final ExoPlayer player;
    public final J.e0_2 playerState;
    public final J.e0_2 volumeState;
    public final J.e0_2 muteState;
    public final J.e0_2 speedState;
    public final J.i0_2 scope;

    public SetupAction(ExoPlayer exoPlayer, J.e0_2 playerState, J.e0_2 volumeState, J.e0_2 muteState, J.e0_2 speedState, J.i0_2 scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.player = exoPlayer;
        this.playerState = playerState;
        this.volumeState = volumeState;
        this.muteState = muteState;
        this.speedState = speedState;
        this.scope = scope;
    }

    @Override
    public final Object d() {
        switch (this.caseIndex) {
            case 0:
                // The player, states and scope are passed exactly as held; nothing is read or
                // changed here before the call.
                ChannelMenus.switchToLive(this.player, this.playerState, this.volumeState, this.muteState, this.speedState, this.scope);
                return W3.n_2.a;
            default:
                ChannelMenus.switchToLive(this.player, this.playerState, this.volumeState, this.muteState, this.speedState, this.scope);
                return W3.n_2.a;
        }
    }
}
