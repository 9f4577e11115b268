/*
 * Binds a database and provider id, so that i(list, flag) forwards both arguments to setWatched
 * for that provider and returns W3.n_2.a.
 */
package app.player;

import app.guide.PlayerDatabase;

import java.util.List;

public final class SaveChannels implements j4.e {
    public final PlayerDatabase database;
    public final long providerId;

    @Override
    public final Object i(Object obj, Object obj2) {
        this.database.setWatched(this.providerId, (List) obj, (Boolean) obj2);
        return W3.n_2.a;
    }

    public SaveChannels(PlayerDatabase database, long providerId) {
        this.database = database;
        this.providerId = providerId;
    }
}
