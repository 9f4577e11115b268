package app.player;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * Key handler a screen queues on SharedState.sharedQueue while its effect is active: the first key
 * press shows what the state flag controls (it is set to true) and moves focus to the screen's
 * focus requester.
 */
public final class PlayAction implements j4.a_2 {
    public final J.e0_2 shown;
    public final DisposableEffectScope scope;
    public final a0.p_2 focusRequester;

    public PlayAction(J.e0_2 shown, DisposableEffectScope scope, a0.p_2 focusRequester) {
        this.shown = shown;
        this.scope = scope;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object d() {
        this.shown.setValue(Boolean.TRUE);
        this.focusRequester.b();
        return W3.n_2.a;
    }
}
