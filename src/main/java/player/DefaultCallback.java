package player;

/**
 * The callbacks a PlayerModel starts with, before its owner sets its own: kind 18 does nothing
 * (menu, card and scrub actions), kind 19 answers false (card shown, slides on).
 */
public final class DefaultCallback implements j4.a_2 {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        if (this.kind == 19) {
            return Boolean.FALSE;
        }
        return W3.n_2.a;
    }
}
