package player;

/**
 * The player screen's actions without arguments; the body is app.player.TaskRunner2, the fullest
 * copy: the decoder prompt's "Try now" retry (six arguments), the back action (kind 8) and the
 * options menu sync (kind 9, which takes the remaining case of TaskRunner2).
 */
public final class TaskRunner implements fn.Action0 {
    private final app.player.TaskRunner2 body;

    public TaskRunner(app.player.SessionTimer sessionTimer, runtime.StateHolder decoderIssue, runtime.IntHolder retries,
            runtime.StateHolder switching, runtime.StateHolder resumePosition, androidx.media3.exoplayer.ExoPlayer player) {
        this.body = new app.player.TaskRunner2(sessionTimer, (J.e0_2) decoderIssue, (J.i0_2) retries, (J.e0_2) switching,
                (J.e0_2) resumePosition, player);
    }

    public TaskRunner(Object first, Object second, runtime.StateHolder third, runtime.StateHolder fourth, Object fifth, Object sixth,
            int kind) {
        this.body = new app.player.TaskRunner2(first, second, (J.e0_2) third, (J.e0_2) fourth, fifth, sixth, kind);
    }

    @Override
    public final Object invoke() {
        return body.invoke();
    }
}
