package player;

/**
 * When the screen leaves, clears the shared overlay state (ComposeStateHolder) if the screen's token
 * still owns it. The body is app.player.DisposableEffectFactory, the fullest copy.
 */
public final class HistoryFetchHolder implements fn.Action1 {
    private final app.player.DisposableEffectFactory body;

    public HistoryFetchHolder(int kind, Object token) {
        this.body = new app.player.DisposableEffectFactory(kind, token);
    }

    @Override
    public final Object invoke(Object scope) {
        return body.invoke(scope);
    }
}
