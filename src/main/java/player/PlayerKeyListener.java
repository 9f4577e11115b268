package player;

/**
 * The key listener of the options menu. The body is app.player.PlayerKeyHandler, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class PlayerKeyListener implements fn.Action1 {
    private final app.player.PlayerKeyHandler body;

    public PlayerKeyListener(runtime.StateHolder menuOpen, runtime.StateHolder layout, runtime.IntHolder menuPage, androidx.media3.exoplayer.ExoPlayer player, app.player.SubtitleController subtitles, android.content.Context context, app.player.VodPlayData vodPlayData, runtime.StateHolder decoderIssue, runtime.IntHolder stalls, runtime.IntHolder picture, app.player.PrefsStore prefs, android.view.Window window, runtime.StateHolder status, runtime.FloatHolder brightness, coroutines.TaskScope scope, runtime.StateHolder infoRequest, runtime.StateHolder playInfo, runtime.IntHolder option) {
        this.body = new app.player.PlayerKeyHandler((J.e0_2) menuOpen, (J.e0_2) layout, (J.i0_2) menuPage, player, subtitles, context, vodPlayData, (J.e0_2) decoderIssue, (J.i0_2) stalls, (J.i0_2) picture, prefs, window, (J.e0_2) status, brightness, (t4.v) scope, (J.e0_2) infoRequest, (J.e0_2) playInfo, (J.i0_2) option);
    }

    @Override
    public final Object invoke(Object event) {
        return body.invoke(event);
    }
}
