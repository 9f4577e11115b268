package player;

/**
 * Shows the title of the episode in the player controls when the episode or the controls change.
 * The body is app.player.ShowTitleCoroutine, the fullest copy of this lambda; this is it under the
 * state types the player screen uses.
 */
public final class ShowTitleEffect implements fn.Action2 {
    private final app.player.ShowTitleCoroutine body;

    public ShowTitleEffect(app.player.VodPlayData vodPlayData, boolean hasPlaylist, runtime.IntHolder episodeIndex,
            runtime.StateHolder layout, a4.d_2 completion) {
        this.body = new app.player.ShowTitleCoroutine(vodPlayData, hasPlaylist, (J.i0_2) episodeIndex, (J.e0_2) layout, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
