package player;

/**
 * Kind 11: while the screen shows, a listener on the player picks the preferred audio and subtitle
 * languages when the tracks change. The body is app.player.PlayerLambda2, the fullest copy.
 */
public final class TrackAutoSelect implements fn.Action1 {
    private final app.player.PlayerLambda2 body;

    public TrackAutoSelect(androidx.media3.exoplayer.ExoPlayer player, app.player.TrackSelectionHelper helper,
            app.player.VodPlayData vodPlayData, int kind) {
        this.body = new app.player.PlayerLambda2(player, (Object) helper, (Object) vodPlayData, kind);
    }

    @Override
    public final Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
