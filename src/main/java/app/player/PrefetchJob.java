package app.player;

import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.SearchQuery;
import app.guide.Show;
import app.guide.TmdbLookup;

/**
 * Looks up (and so caches) the movie info of one movie ("m") or series ("s") of a provider, as the
 * details screen would, unless the parental filter keeps the title from the movie-info server.
 */
public final class PrefetchJob implements Runnable {
    public final PlayerDatabase db;
    public final long providerId;
    public final String kind;
    public final String id;

    public PrefetchJob(PlayerDatabase db, long providerId, String kind, String id) {
        this.db = db;
        this.providerId = providerId;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void run() {
        String name;
        String year;
        String group;
        if (kind.equals("m")) {
            Movie movie = db.getVod(providerId, id);
            if (movie == null) {
                return;
            }
            name = movie.name;
            year = movie.year;
            group = movie.group;
        } else {
            Show show = db.getSeries(providerId, id);
            if (show == null) {
                return;
            }
            name = show.name;
            year = show.year;
            group = show.group;
        }
        String groupName = group != null ? db.getVodGroupName(providerId, kind, group) : null;
        if (!TmdbLookup.passesFilter(providerId, kind, group, groupName == null ? "" : groupName, name)) {
            return;
        }
        TmdbLookup.INSTANCE.lookup(db, new SearchQuery(kind, name, year == null ? "" : year, ""), false);
    }
}
