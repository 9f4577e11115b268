/*
 * Acts as a one-argument callback with two modes sharing one player, provider and channel state.
 * Mode 0 is the body of a `DisposableEffect`: it builds a mode 1 handler from the same three
 * values, publishes it in `SearchScreenKt.cachedInstance`, and returns a `CleanupAction` wrapping
 * it. Mode 1 receives a chosen channel and calls `rememberPlayback` with that channel and the one
 * currently held in the state.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import lazylist.internal.CleanupAction;
import app.guide.Channel;
import app.guide.Provider;

public final class PlayerEffectHandler implements j4.Function1 {
    public final int mode;
    public final ExoPlayer player;
    public final Provider state;
    public final J.e0_2 callbackState;

    public PlayerEffectHandler(ExoPlayer exoPlayer, Provider provider, J.e0_2 channelState, int mode) {
        this.mode = mode;
        this.player = exoPlayer;
        this.state = provider;
        this.callbackState = channelState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                J.K_2 effectScope = (J.K_2) obj;
                ExoPlayer currentPlayer = player;
                Provider provider = state;
                J.e0_2 channelState = callbackState;
                k4.Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
                PlayerEffectHandler handler = new PlayerEffectHandler(currentPlayer, provider, channelState, 1);
                // The handler is published before being returned, so other code can reach it while
                // the effect is active.
                SearchScreenKt.cachedInstance = handler;
                return new CleanupAction(9, handler);
            default:
                Channel channel = (Channel) obj;
                k4.Intrinsics.checkNotNullParameter(channel, "c");
                // The state is read when the callback runs, not when the handler is built, so it
                // reflects the latest channel.
                Channel value = (Channel) callbackState.getValue();
                SearchScreenKt.rememberPlayback(player, state, channel, value, true);
                return Unit.INSTANCE;
        }
    }
}
