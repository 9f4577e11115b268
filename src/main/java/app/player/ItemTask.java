package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

/**
 * Database work on one item of a provider, chosen by kind; it runs on the database's write thread
 * with the database. Kind 0: the item was played to its end, so its resume point goes and it
 * counts as watched.
 */
public final class ItemTask implements j4.c_2 {
    public final Provider provider;
    public final String itemKey;
    public final int kind;

    public ItemTask(Provider provider, String itemKey, int kind) {
        this.provider = provider;
        this.itemKey = itemKey;
        this.kind = kind;
    }

    @Override
    public final Object c(Object database) {
        PlayerDatabase db = (PlayerDatabase) database;
        switch (this.kind) {
            case 0:
                db.deleteResume(this.provider.id, this.itemKey);
                db.markWatched(this.provider.id, this.itemKey);
                return W3.n_2.a;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
