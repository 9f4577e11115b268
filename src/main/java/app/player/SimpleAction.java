package app.player;

/** A click that does nothing: kind 1 is the one of an information-only settings row (ItemRowContent). */
public final class SimpleAction implements j4.a_2 {
    public final int kind;

    public SimpleAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object d() {
        return W3.n_2.a;
    }
}
