package player;

/**
 * The player screen's one-argument lambdas picked by kind; the body is app.player.DispatchFunction2,
 * the fullest copy: 11 restores the window (brightness, screen-on flag) when the screen leaves,
 * 12 launches a subtitle pick in the screen's scope.
 */
public final class PlayerLambda implements fn.Action1 {
    private final app.player.DispatchFunction2 body;

    public PlayerLambda(int kind, Object capture) {
        this.body = new app.player.DispatchFunction2(kind, capture);
    }

    @Override
    public final Object invoke(Object value) {
        return body.invoke(value);
    }
}
