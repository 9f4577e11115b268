package player;

/**
 * Gives the subtitle controller its search and retry jobs for this player. The body is app.player.SetupPlayerCoroutine, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class SubtitleAttachTask implements fn.Action2 {
    private final app.player.SetupPlayerCoroutine body;

    public SubtitleAttachTask(app.player.SubtitleController subtitles, y1.Y_2[] slots, androidx.media3.exoplayer.ExoPlayer player, a4.d_2 completion) {
        this.body = new app.player.SetupPlayerCoroutine(subtitles, slots, player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
