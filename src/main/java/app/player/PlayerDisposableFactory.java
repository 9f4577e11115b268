/*
 * DisposableEffect body that returns a PlayerReleaser for the captured ExoPlayer, tagged with the
 * factory's kind.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerDisposableFactory implements j4.Function1 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerDisposableFactory(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        J.DisposableEffectScope scope = (J.DisposableEffectScope) p1;
        // Kinds 0 and 1 pass through unchanged; any other kind, including negatives or values
        // above 2, becomes 2. The scope must be non-null but is otherwise unused.
        switch (kind) {
            case 0: {
                k4.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new PlayerReleaser(player, 0);
            }
            case 1: {
                k4.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new PlayerReleaser(player, 1);
            }
            default: {
                k4.Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                return new PlayerReleaser(player, 2);
            }
        }
    }
}
