package app.player;

/**
 * A callback that writes the value it gets into one state, in the way its kind picks (kind 3 and 4: the
 * "Update playlist: ..." progress lines). The body is app.player.StateSetter, the fullest copy of this lambda;
 * this is it under the name and the state type its callers use.
 */
public final class StateCallback implements functions.Consumer {
    private final StateSetter body;

    public StateCallback(int kind, androidx.compose.runtime.MutableState state) {
        this.body = new StateSetter(kind, J.l0_2.of(state));
    }

    @Override
    public final Object accept(Object value) {
        return body.accept(value);
    }
}
