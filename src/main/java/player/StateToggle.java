package player;

/**
 * Kind 19 closes the options menu and gives the focus back to the player. The body is app.player.StateResetAction2, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class StateToggle implements fn.Action0 {
    private final app.player.StateResetAction2 body;

    public StateToggle(runtime.StateHolder first, runtime.StateHolder second, int kind) {
        this.body = new app.player.StateResetAction2((J.e0_2) first, (J.e0_2) second, kind);
    }

    @Override
    public final Object invoke() {
        return body.invoke();
    }
}
