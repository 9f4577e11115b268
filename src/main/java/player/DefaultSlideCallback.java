package player;

/** The slide callback a PlayerModel starts with (mode, value): it does nothing. */
public final class DefaultSlideCallback implements j4.e {
    public final int kind;

    public DefaultSlideCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object mode, Object value) {
        return W3.n_2.a;
    }
}
