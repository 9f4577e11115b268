package app.player;

/**
 * Dismiss of the resume dialog on the detail screen (kind 6): clears the pending episode and
 * gives focus back to the screen's focus requester.
 */
public final class ResumeDismiss implements j4.a_2 {
    public final J.e0_2 pendingEpisodeState;
    public final a0.p_2 focusRequester;
    public final int kind;

    public ResumeDismiss(J.e0_2 pendingEpisodeState, a0.p_2 focusRequester, int kind) {
        this.pendingEpisodeState = pendingEpisodeState;
        this.focusRequester = focusRequester;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        this.pendingEpisodeState.setValue(null);
        this.focusRequester.b();
        return W3.n_2.a;
    }
}
