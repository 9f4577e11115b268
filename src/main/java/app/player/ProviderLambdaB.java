package app.player;

/**
 * The empty action: a settings row or status row without an action of its own gets one, and
 * running it does nothing. The kind tells the places that create it apart.
 */
public final class ProviderLambdaB implements j4.a_2 {
    public final int kind;

    public ProviderLambdaB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        return W3.n_2.a;
    }
}
