package app.player;

/** A click bound to its argument: kind 7 (a home tab) hands the tab key to the tab callback. */
public final class BoundCall implements j4.a_2 {
    public final j4.c_2 callback;
    public final int kind;
    public final Object argument;

    public BoundCall(j4.c_2 callback, int kind, Object argument) {
        this.callback = callback;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object d() {
        this.callback.c(this.argument);
        return W3.n_2.a;
    }
}
