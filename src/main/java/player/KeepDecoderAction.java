package player;

/**
 * The decoder prompt's "Keep for all movies" action. The body is app.player.ActionRunner3, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class KeepDecoderAction implements fn.Action0 {
    private final app.player.ActionRunner3 body;

    public KeepDecoderAction(runtime.StateHolder decoderIssue, runtime.StateHolder status, app.player.SessionTimer sessionTimer, runtime.IntHolder retries, runtime.StateHolder switching, runtime.StateHolder resumePosition, androidx.media3.exoplayer.ExoPlayer player) {
        this.body = new app.player.ActionRunner3((J.e0_2) decoderIssue, (J.e0_2) status, sessionTimer, (J.i0_2) retries, (J.e0_2) switching, (J.e0_2) resumePosition, player);
    }

    @Override
    public final Object invoke() {
        return body.d();
    }
}
