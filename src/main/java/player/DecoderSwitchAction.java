/*
 * Keeps the player, the decoder-problem state holders, the session timer and a second player as
 * public fields. Each invoke passes all of them, cast to the types the body expects, to one static
 * call. It has no state of its own beyond these references.
 */
package player;

/**
 * The decoder prompt's switch action: plays on with the other decoder for this attempt only. The
 * body is app.player.CategoryStore.retryWithOtherDecoder, the fullest copy.
 */
public final class DecoderSwitchAction implements fn.Action0 {
    public final androidx.media3.exoplayer.ExoPlayer player;
    public final runtime.StateHolder decoderIssue;
    public final runtime.StateHolder status;
    public final app.player.SessionTimer sessionTimer;
    public final runtime.IntHolder retries;
    public final runtime.StateHolder switching;
    public final runtime.StateHolder resumePosition;
    /**
     * A second player reference, passed as the last argument; nothing here checks whether it is
     * the same object as player.
     */
    public final androidx.media3.exoplayer.ExoPlayer retryPlayer;

    public DecoderSwitchAction(androidx.media3.exoplayer.ExoPlayer player, runtime.StateHolder decoderIssue, runtime.StateHolder status,
            app.player.SessionTimer sessionTimer, runtime.IntHolder retries, runtime.StateHolder switching,
            runtime.StateHolder resumePosition, androidx.media3.exoplayer.ExoPlayer retryPlayer) {
        this.player = player;
        this.decoderIssue = decoderIssue;
        this.status = status;
        this.sessionTimer = sessionTimer;
        this.retries = retries;
        this.switching = switching;
        this.resumePosition = resumePosition;
        this.retryPlayer = retryPlayer;
    }

    @Override
    public final Object invoke() {
        // A holder of the wrong runtime type throws ClassCastException at this call, when the
        // action runs, not when it is built.
        app.player.CategoryStore.retryWithOtherDecoder(this.player, (J.e0_2) this.decoderIssue, (J.e0_2) this.status,
                this.sessionTimer, (J.i0_2) this.retries, (J.e0_2) this.switching, (J.e0_2) this.resumePosition, this.retryPlayer);
        // Returns the shared unit value W3.n_2.a.
        return W3.n_2.a;
    }
}
