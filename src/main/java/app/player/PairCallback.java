package app.player;

/**
 * The item key of one of the app's lazy lists (R8 merged these lambdas; the int picks one), as
 * ActionDispatch computes it for that kind (e.g. 7 a home-row poster by kind and id, 23 a tile, 26
 * and 27 an episode by its id). Lists keyed by item call c(item); itemsIndexed keys call
 * i(index, item), which keys the item alone.
 */
public final class PairCallback implements j4.c_2, j4.e {
    public final int kind;
    private final ActionDispatch keys;

    public PairCallback(int kind) {
        this.kind = kind;
        this.keys = new ActionDispatch(kind);
    }

    @Override
    public final Object c(Object item) {
        // The key kinds of ActionDispatch ignore the index.
        return this.keys.i(Integer.valueOf(0), item);
    }

    @Override
    public final Object i(Object index, Object item) {
        return c(item);
    }
}
