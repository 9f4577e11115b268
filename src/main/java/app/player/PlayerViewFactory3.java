/*
 * Function1 with three behaviours chosen by mode: 0 builds a PlayerView from a Context, 1 returns
 * a CleanupAction, and any other value registers a PlayerStateListener2 on the player and returns
 * an A.f0_2 holding it. All three share the viewRef and playerViewRef holders with the objects
 * they create, so the same pair of states is read and written across the view and its effects.
 */
package app.player;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewFactory3 implements Function1 {
    public final int mode;
    public final ExoPlayer player;
    public final MutableState playerViewRef;
    public final MutableState viewRef;

    /**
     * Parameter order differs from the second constructor: here viewRef comes before playerViewRef
     * and the player is first.
     */
    public PlayerViewFactory3(ExoPlayer exoPlayer, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.player = exoPlayer;
        this.viewRef = mutableState;
        this.playerViewRef = mutableState2;
    }

    public PlayerViewFactory3(MutableState mutableState, MutableState mutableState2, ExoPlayer exoPlayer) {
        this.mode = 1;
        this.viewRef = mutableState;
        this.player = exoPlayer;
        this.playerViewRef = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "c");
                PlayerView playerView = new PlayerView(context, null);
                playerView.setUseController(false);
                playerView.setResizeMode(0);
                playerView.setShutterBackgroundColor(-16777216);
                this.viewRef.setValue(playerView);
                ExoPlayer exoPlayer = PlayerHolder.getPlayer();
                ExoPlayer exoPlayer2 = this.player;
                // The new view gets this player only when PlayerHolder's player is a different
                // instance and playerViewRef holds another view, which is then detached; otherwise
                // the view is returned with no player set here.
                if (exoPlayer != exoPlayer2) {
                    PlayerView previousView = (PlayerView) this.playerViewRef.getValue();
                    if (previousView != playerView) {
                        playerView.setPlayer(exoPlayer2);
                        if (previousView != null) {
                            previousView.setPlayer(null);
                        }
                    }
                }
                return playerView;
            case 1:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
                return new CleanupAction(this.viewRef, this.player, this.playerViewRef, 1);
            default:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                PlayerStateListener2 listener = new PlayerStateListener2(this.viewRef, this.playerViewRef, this.player);
                // Any player that is not an F1.E_2 throws ClassCastException here, before the
                // listener is registered.
                F1.E_2 playerImpl = (F1.E_2) this.player;
                playerImpl.c0(listener);
                return new A.f0_2(playerImpl, 4, listener);
        }
    }
}
