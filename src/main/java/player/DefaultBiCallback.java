package player;

/**
 * The two-argument callbacks a PlayerModel starts with: kind 28 (seek keys) does nothing, kind 29
 * (tap at a position and time) answers false, so the tap is not consumed.
 */
public final class DefaultBiCallback implements j4.e {
    public final int kind;

    public DefaultBiCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object first, Object second) {
        if (this.kind == 29) {
            return Boolean.FALSE;
        }
        return W3.n_2.a;
    }
}
