/*
 * Captures the values the movie detail screen's action row needs and, when g is called, hands them
 * in the same order to DetailActionsKt.MovieActionsRow along with the composer it receives. Every
 * field is final and set once in the constructor, so each instance replays one fixed set of
 * arguments.
 */
package app.player;

import android.content.Context;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Xtream;

/** The FlowRow content of a movie's detail screen: DetailActionsKt.MovieActionsRow. */
public final class MovieActions implements j4.f_2 {
    public final long position;
    public final a0.p_2 focus;
    public final Movie movie;
    /**
     * The three J.e0_2 fields keep the very objects the caller passed, not copies, so the row gets
     * the caller's own holders.
     */
    public final J.e0_2 movieInfoState;
    public final Xtream xtream;
    public final j4.c_2 onPlay;
    public final String posterUrl;
    public final PlayerDatabase db;
    public final Provider provider;
    public final String releaseDate;
    public final J.e0_2 tmdbState;
    public final J.e0_2 inMyListState;
    public final String mediaType;
    public final String contentId;
    public final String trailer;
    public final Context context;

    public MovieActions(long position, a0.p_2 focus, Movie movie, J.e0_2 movieInfoState, Xtream xtream, j4.c_2 onPlay, String posterUrl,
            PlayerDatabase db, Provider provider, String releaseDate, J.e0_2 tmdbState, J.e0_2 inMyListState, String mediaType,
            String contentId, String trailer, Context context) {
        this.position = position;
        this.focus = focus;
        this.movie = movie;
        this.movieInfoState = movieInfoState;
        this.xtream = xtream;
        this.onPlay = onPlay;
        this.posterUrl = posterUrl;
        this.db = db;
        this.provider = provider;
        this.releaseDate = releaseDate;
        this.tmdbState = tmdbState;
        this.inMyListState = inMyListState;
        this.mediaType = mediaType;
        this.contentId = contentId;
        this.trailer = trailer;
        this.context = context;
    }

    @Override
    public final Object g(Object scope, Object composer, Object changed) {
        // Only the composer is taken from g's arguments, and the scope and changed arguments are
        // ignored. Both trailing ints are always passed as 0, whatever changed held, and an object
        // that is not a J.r_2 in the composer slot fails the cast here.
        DetailActionsKt.MovieActionsRow(position, focus, movie, movieInfoState, xtream, onPlay, posterUrl, db, provider, releaseDate,
                tmdbState, inMyListState, mediaType, contentId, trailer, context, (J.r_2) composer, 0, 0);
        return W3.n_2.a;
    }
}
