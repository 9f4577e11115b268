package player;

/**
 * The one-argument callbacks a PlayerModel starts with: kinds 5 and 6 (episode keys, extra keys)
 * answer false, so the key goes on to the default handling; the others (scrub position, panel
 * space, gesture, slide start) do nothing.
 */
public final class DefaultConsumer implements j4.c_2 {
    public final int kind;

    public DefaultConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object value) {
        if (this.kind == 5 || this.kind == 6) {
            return Boolean.FALSE;
        }
        return W3.n_2.a;
    }
}
