package player;

/**
 * Kind 5 clears the state; kind 6 focuses the player controls it holds. The body is app.player.UiStateAction, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class ClearState implements fn.Action0 {
    private final app.player.UiStateAction body;

    public ClearState(int kind, runtime.StateHolder state) {
        this.body = new app.player.UiStateAction(kind, (J.e0_2) state);
    }

    @Override
    public final Object invoke() {
        return body.d();
    }
}
