package app.player;

/**
 * Small one-argument functions in one class (a Function1), selected by kind. Written from its
 * caller: kind 17 (PlayerEventListener2, walking a playback error's cause chain) gives the
 * throwable's cause, null at the end of the chain.
 */
public final class CauseLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public CauseLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 17:
                return ((Throwable) value).getCause();
            default:
                throw new IllegalStateException("CauseLambda kind " + this.kind);
        }
    }
}
