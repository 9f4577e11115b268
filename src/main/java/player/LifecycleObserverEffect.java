package player;

/**
 * Follows the screen's lifecycle (pause and resume of the player view). The body is app.player.LifecycleObserverEffect, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class LifecycleObserverEffect implements fn.Action1 {
    private final app.player.LifecycleObserverEffect body;

    public LifecycleObserverEffect(androidx.lifecycle.t_2 owner, runtime.StateHolder layout, int kind) {
        this.body = new app.player.LifecycleObserverEffect(owner, (androidx.compose.runtime.MutableState) layout, kind);
    }

    @Override
    public final Object invoke(Object scope) {
        // DisposableEffect hands the scope wrapped (J.K_2); the body only builds its dispose result
        // on it, which a scope of its own does the same way.
        return body.invoke(scope instanceof androidx.compose.runtime.DisposableEffectScope ? scope : new androidx.compose.runtime.DisposableEffectScope());
    }
}
