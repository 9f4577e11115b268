package player;

/**
 * Kind 1: removes the diagnostic listener from its player when the screen leaves. The body is app.player.DisposableEffectHandler, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class DisposableEffectHandler implements fn.Action1 {
    private final app.player.DisposableEffectHandler body;

    public DisposableEffectHandler(app.player.PlayerEventListener2 listener, int kind) {
        this.body = new app.player.DisposableEffectHandler(listener, kind);
    }

    @Override
    public final Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
