/*
 * Fills the empty fields of a provider's Facts from a TMDB record, one field at a time, and
 * returns a new Facts whose fromTmdb set names every field taken from TMDB. Provider values always
 * win when present.
 */
package app.data;

import app.guide.Facts;
import app.guide.TmdbInfo;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Joins what the provider says about a title with what TMDB says about it. */
public final class FactsMerger {
    private FactsMerger() {
    }

    /**
     * facts with each empty field filled from tmdb. The names of the fields taken from tmdb are
     * added to fromTmdb ("poster", "backdrop", "plot", "cast", "genre", "rating", "duration",
     * "seasons", "trailer"). A null tmdb leaves facts as they are.
     */
    public static Facts merge(Facts facts, TmdbInfo tmdb) {
        // The same object is returned, not a copy.
        if (tmdb == null) {
            return facts;
        }
        // A LinkedHashSet keeps earlier names first and in order, and a name already listed is not
        // added again.
        Set<String> from = new LinkedHashSet<>(facts.fromTmdb);
        String poster = facts.poster;
        String tmdbPoster = tmdb.posterUrl();
        if (isEmpty(poster) && !isEmpty(tmdbPoster)) {
            poster = tmdbPoster;
            from.add("poster");
        }
        String backdrop = facts.backdrop;
        if (isEmpty(backdrop) && !isEmpty(tmdb.backdropPath)) {
            backdrop = app.player.Hosts.url("http://image.tmdb.org/t/p/w780") + tmdb.backdropPath;
            from.add("backdrop");
        }
        String plot = facts.plot;
        if (isEmpty(plot) && !isEmpty(tmdb.overview)) {
            plot = tmdb.overview;
            from.add("plot");
        }
        String cast = facts.cast;
        String tmdbCast = join(tmdb.cast);
        // An empty join (null list, or only blank or null items) counts as TMDB having nothing.
        if (isEmpty(cast) && !tmdbCast.isEmpty()) {
            cast = tmdbCast;
            from.add("cast");
        }
        String genre = facts.genre;
        String tmdbGenre = join(tmdb.genres);
        if (isEmpty(genre) && !tmdbGenre.isEmpty()) {
            genre = tmdbGenre;
            from.add("genre");
        }
        double rating = facts.rating;
        // Zero or negative means missing, so facts rating 0.0 with TMDB 7.5 gives 7.5.
        if (rating <= 0.0 && tmdb.rating > 0.0) {
            rating = tmdb.rating;
            from.add("rating");
        }
        int durSecs = facts.durSecs;
        if (durSecs <= 0 && tmdb.runtime > 0) {
            // TMDB runtime is in minutes: 95 becomes 5700 seconds.
            durSecs = tmdb.runtime * 60;
            from.add("duration");
        }
        int seasons = facts.seasons;
        if (seasons <= 0 && tmdb.seasons > 0) {
            seasons = tmdb.seasons;
            from.add("seasons");
        }
        String trailer = facts.trailer;
        if (isEmpty(trailer) && !isEmpty(tmdb.trailer)) {
            trailer = tmdb.trailer;
            from.add("trailer");
        }
        // posterAlt is always carried over from facts, never from TMDB.
        return new Facts(poster, facts.posterAlt, backdrop, plot, cast, genre, rating, durSecs, seasons, trailer, from);
    }

    private static boolean isEmpty(String s) {
        // A string of only whitespace counts as empty.
        return s == null || s.trim().isEmpty();
    }

    /**
     * Trims each item, skips null and blank ones and joins the rest with ", ": [" Drama", null,
     * "", "Crime"] gives "Drama, Crime".
     */
    private static String join(List values) {
        StringBuilder out = new StringBuilder();
        if (values != null) {
            for (Object value : values) {
                String text = value == null ? "" : value.toString().trim();
                if (text.isEmpty()) {
                    continue;
                }
                if (out.length() > 0) {
                    out.append(", ");
                }
                out.append(text);
            }
        }
        return out.toString();
    }
}
