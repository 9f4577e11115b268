package player;

/**
 * The release effect of the player screen (kind 2: on dispose the player leaves the decoder cache). The body is app.player.PlayerDisposableFactory, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class PlayerReleaseFunction implements fn.Action1 {
    private final app.player.PlayerDisposableFactory body;

    public PlayerReleaseFunction(androidx.media3.exoplayer.ExoPlayer player, int kind) {
        this.body = new app.player.PlayerDisposableFactory(player, kind);
    }

    @Override
    public final Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
