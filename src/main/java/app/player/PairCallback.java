package app.player;

import app.guide.Episode;

/**
 * Item keys of the app's lazy lists (R8 merged these lambdas; the int picks one): kind 7 keys a
 * home-row poster by kind and id, kinds 26 and 27 an episode row by its id.
 */
public final class PairCallback implements j4.c_2 {
    public final int kind;

    public PairCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object c(Object item) {
        switch (this.kind) {
            case 7: {
                // A home-row poster (HomeListContent): "kind:id".
                Tile tile = (Tile) item;
                return tile.kind + ":" + tile.id;
            }
            case 26:
            case 27:
                return ((Episode) item).id;
            default:
                throw new IllegalArgumentException("No item key of kind " + this.kind);
        }
    }
}
