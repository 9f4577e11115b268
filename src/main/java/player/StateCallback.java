package player;

/**
 * A callback on one int state: kind 11 applies the stored picture mode to the player view, kind 12 moves the sound offset. The body is app.player.CallbackAction, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class StateCallback implements fn.Action1 {
    private final app.player.CallbackAction body;

    public StateCallback(runtime.IntHolder state, int kind) {
        this.body = new app.player.CallbackAction((J.i0_2) state, kind);
    }

    @Override
    public final Object invoke(Object value) {
        return body.invoke(value);
    }
}
