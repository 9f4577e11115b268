/*
 * Runs as a coroutine body that checks whether searching finds a channel and a movie it was
 * handed. It builds each query with MediaLoad.longestWord, from the channel name and from the
 * movie name, and runs PlayerDatabase.searchLive and searchVodAndSeries for the provider. A hit is
 * counted when any result name passes s4.j.Y against the query with true as the last argument. It
 * returns a W3.g built from a Boolean that is true only when both checks pass, together with a
 * text summary.
 */
package app.player;

import app.guide.Channel;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.strings.HashMath;
import lazylist.internal.LazyListUtils;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelMovieCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List channels;
    public final PlayerDatabase repository;
    public final Provider playlist;
    public final Movie movie;

    public ChannelMovieCheck(List channels, PlayerDatabase repository, Provider playlist, Movie movie, Continuation completion) {
        super(2, completion);
        this.channels = channels;
        this.repository = repository;
        this.playlist = playlist;
        this.movie = movie;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Provider playlist = this.playlist;
        Movie movie = this.movie;
        return new ChannelMovieCheck(channels, this.repository, playlist, movie, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope s = (CoroutineScope) scope;
        return ((ChannelMovieCheck) create(s, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Checks that searching for the first channel and for the movie finds them again.
    @Override
    public final Object invokeSuspend(Object o) {
        com.google.android.gms.internal.cast.n_2.V(o);
        // A null from X3.n_2.s0 falls back to an empty name, and so does a channel whose name is
        // null.
        Channel channel = (Channel) X3.n_2.s0(channels);
        String movieTitle = "";
        String name;
        if (channel == null || (name = channel.name) == null) {
            name = "";
        }
        String channelQuery = MediaLoad.longestWord(name);
        int length = channelQuery.length();
        PlayerDatabase repo = this.repository;
        Provider playlist = this.playlist;
        boolean defaultValue = false;
        int channelFound;
        // channelFound becomes 1 only through the break out of channelsBlock after a match; an
        // empty query, an empty result list or no matching name all fall through to 0.
        channelsBlock: {
            channelsLoop: {
                if (length > 0) {
                    List list = PlayerDatabase.searchLive(repo, playlist.id, channelQuery, null, 12);
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break channelsLoop;
                            }
                        } while (!s4.j.Y(((Channel) iterator.next()).name, channelQuery, true));
                        channelFound = 1;
                        break channelsBlock;
                    }
                }
            }
            channelFound = 0;
        }
        Movie movie = this.movie;
        if (movie != null) {
            String title = movie.name;
            if (title != null) {
                movieTitle = title;
            }
        }
        String movieQuery = MediaLoad.longestWord(movieTitle);
        int movieFound;
        // Unlike the channel check, an empty movie query counts as found, so when there is nothing
        // to search for in movies the channel check alone decides the result.
        moviesBlock: {
            if (movieQuery.length() != 0) {
                Iterable movies = (Iterable) PlayerDatabase.searchVodAndSeries(repo, playlist.id, movieQuery).j;
                moviesLoop: {
                    // An Iterable that is not a Collection is always walked; an empty Collection
                    // goes straight to movieFound 0.
                    if (!(movies instanceof Collection) || !((Collection) movies).isEmpty()) {
                        Iterator iterator = movies.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break moviesLoop;
                            }
                        } while (!s4.j.Y(((Movie) iterator.next()).name, movieQuery, true));
                        movieFound = 1;
                        break moviesBlock;
                    }
                }
                movieFound = 0;
            } else {
                movieFound = 1;
            }
        }
        Boolean found = channelFound != 0 && movieFound != 0 ? true : defaultValue;
        // For example, a channel query News that matches and a movie query Matrix with no match
        // gives channels "News" found · movies "Matrix" NOT found, and found is false.
        String message = LazyListUtils.concatStrings("channels \"", channelQuery, "\" ", channelFound != 0 ? "found" : "NOT found",
                movieQuery.length() > 0 ? HashMath.joinStrings(" \u00b7 movies \"", movieQuery, "\" ", movieFound != 0 ? "found" : "NOT found")
                : " \u00b7 no movies to search");
        return new W3.g(found, message);
    }
}
