package player;

/**
 * Follows the subtitle cue text into the status line. The body is app.player.PlaylistNameSync, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class CueTextTask implements fn.Action2 {
    private final app.player.PlaylistNameSync body;

    public CueTextTask(app.player.SubtitleController subtitles, runtime.StateHolder status, a4.d_2 completion) {
        this.body = new app.player.PlaylistNameSync(subtitles, (androidx.compose.runtime.MutableState) status, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return body.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
    }
}
