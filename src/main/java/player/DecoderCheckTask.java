package player;

/**
 * The decoder check, run again for each new stall count. The body is app.player.PlayerCleanupTask, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class DecoderCheckTask implements fn.Action2 {
    private final app.player.PlayerCleanupTask body;

    public DecoderCheckTask(runtime.IntHolder stalls, runtime.StateHolder decoderIssue, runtime.StateHolder status, app.player.SessionTimer sessionTimer, runtime.IntHolder retries, runtime.StateHolder switching, runtime.StateHolder resumePosition, androidx.media3.exoplayer.ExoPlayer player, a4.d_2 completion) {
        this.body = new app.player.PlayerCleanupTask((J.i0_2) stalls, (J.e0_2) decoderIssue, (J.e0_2) status, sessionTimer, (J.i0_2) retries, (J.e0_2) switching, (J.e0_2) resumePosition, player, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return body.invoke(scope, continuation);
    }
}
