/*
 * Downloads a provider's movie and series catalogs and saves them, and also offers single-request
 * lookups for category lists, series details and movie details. syncCatalog always runs movies
 * first and series second. Each phase fetches categories, streams the item list through
 * ClipboardKt.streamItems into a local list, reports text through the progress callback, hands the
 * lists to the ProviderSync and reports the count through the store callback. currentType records
 * the active phase so that a failure message can name it. The lookup methods turn any thrown error
 * into a fallback value instead of propagating it.
 */
package app.guide;

import app.parser.ClipboardKt;
import app.player.CallbackLambda;
import app.player.DispatchLambda2;
import app.player.ItemCollector;
import app.player.KindedLambda;
import app.player.NotificationUpdater;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import W3.Failure;
import W3.Pair;
import kotlin.collections.EmptyList;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CatalogSync {
    /**
     * Receives readable status text built below, such as "Downloading movies" or "Saving 12
     * movies".
     */
    public final Function1 progress;
    /**
     * Called with a one-letter kind, "m" or "s", and the number of items saved for that kind.
     */
    public final Function2 store;
    public final PortalClient client;
    /**
     * Volatile, so a read on another thread sees the phase now running. It starts as "Movies" and
     * is reassigned at the start of each phase.
     */
    public volatile String currentType;

    /**
     * The null checks run after the flag defaults are applied, so a null callback is accepted only
     * when its flag bit replaces it.
     */
    public CatalogSync(Function1 progress, Function2 saved, int flags) {
        Function2 storeFn = saved;
        Function1 progressFn = progress;
        PortalClient defaultInstance = PortalClient.defaultInstance;
        // Bits 2 and 4 select the default progress and saved callbacks.
        if ((flags & 2) != 0) {
            progressFn = new ValueMapper(17);
        }
        if ((flags & 4) != 0) {
            storeFn = new KindedLambda(1);
        }
        k4.Intrinsics.checkNotNullParameter(progressFn, "progress");
        k4.Intrinsics.checkNotNullParameter(storeFn, "saved");
        this.progress = progressFn;
        this.store = storeFn;
        this.client = defaultInstance;
        this.currentType = "Movies";
    }

    /**
     * Movies are saved through the ProviderSync before any series request, so a failure in the
     * series phase leaves the new movie list already stored. The parameter store is the
     * ProviderSync, while this.store is the count callback. On success it returns both counts.
     */
    public final Result syncCatalog(Xtream conn, ProviderSync store) {
        try {
            try {
                String type = "Movies";
                this.currentType = type;
                this.progress.invoke("Downloading " + type.toLowerCase(Locale.ROOT));
                // fetchCategories returns an empty list on failure, so missing categories do not
                // stop the sync.
                List movieGroups = this.fetchCategories(conn, "get_vod_categories");
                ArrayList movieResults = new ArrayList();
                // Both bulk stream requests pass 300000 to openReader, ten times the value used
                // for the category and series-info requests.
                BufferedReader movieReader = this.client.openReader(300000, PortalClient.buildApiUrl(conn, "get_vod_streams"));
                try {
                    DispatchLambda2 movieCollector = new DispatchLambda2(movieResults, 20, this);
                    kotlin.jvm.internal.Ref.IntRef movieCounter = new kotlin.jvm.internal.Ref.IntRef();
                    // streamItems receives a DispatchLambda2 that wraps the collector together
                    // with a fresh counter. movieResults stays empty if the stream holds no items.
                    ClipboardKt.streamItems(movieReader, "Movies", new DispatchLambda2(movieCollector, 19, movieCounter));
                } catch (Throwable error) {
                    z1.c_2.n(movieReader, error);
                    throw error;
                }
                z1.c_2.n(movieReader, null);
                this.progress.invoke("Saving " + movieResults.size() + " movies");
                // syncVodPriority takes the items first and the groups second, while
                // syncSeriesPriority below takes them in the opposite order.
                store.syncVodPriority(movieResults, movieGroups);
                this.store.invoke("m", movieResults.size());

                String seriesType = "Series";
                // Set before any series request so that errors from this point on are reported as
                // series failures.
                this.currentType = seriesType;
                this.progress.invoke("Downloading " + seriesType.toLowerCase(Locale.ROOT));
                List seriesGroups = this.fetchCategories(conn, "get_series_categories");
                ArrayList seriesResults = new ArrayList();
                BufferedReader seriesReader = this.client.openReader(300000, PortalClient.buildApiUrl(conn, "get_series"));
                try {
                    ItemCollector seriesCollector = new ItemCollector(1, seriesResults);
                    kotlin.jvm.internal.Ref.IntRef seriesCounter = new kotlin.jvm.internal.Ref.IntRef();
                    ClipboardKt.streamItems(seriesReader, "Series", new DispatchLambda2(seriesCollector, 18, seriesCounter));
                } catch (Throwable error) {
                    z1.c_2.n(seriesReader, error);
                    throw error;
                }
                z1.c_2.n(seriesReader, null);
                this.progress.invoke("Saving " + seriesResults.size() + " series");
                store.syncSeriesPriority(seriesGroups, seriesResults);
                this.store.invoke("s", seriesResults.size());
                return new Result(movieResults.size(), seriesResults.size());
            } catch (Exception failure) {
                // A MatchException thrown inside the block passes through unchanged.
                if (failure instanceof MatchException) {
                    throw failure;
                }
                // ServerStatusException, IOException and IllegalStateException each become a
                // MatchException whose message names the failing phase. Any other Exception is
                // rethrown as it is.
                if (failure instanceof ServerStatusException) {
                    int statusCode = ((ServerStatusException) failure).statusCode;
                    String type2 = this.currentType.toLowerCase(Locale.ROOT);
                    k4.Intrinsics.checkNotNullExpressionValue(type2, "toLowerCase(...)");
                    throw new MatchException("The server answered with an error (" + statusCode + ") for " + type2 + ". Your saved list was kept.");
                }
                if (failure instanceof IOException) {
                    throw new MatchException(this.currentType.concat(" couldn't be downloaded (the server is slow or offline). Your saved list was kept."));
                }
                // Uses "movie" only when the phase is "Movies"; the series phase gives "series".
                if (failure instanceof IllegalStateException) {
                    throw new MatchException("The " + (this.currentType.equals("Movies") ? "movie" : "series") + " list was broken. Your saved list was kept.");
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Errors that are not Exceptions, and everything rethrown above, leave through here
            // without a checked declaration.
            throw rethrow(thrown);
        }
    }

    public final SeriesInfo fetchSeriesInfo(Xtream src, String id) {
        k4.Intrinsics.checkNotNullParameter(src, "src");
        k4.Intrinsics.checkNotNullParameter(id, "id");
        Object result;
        try {
            // Adds series_id as a query pair to the get_series_info action, and passes 30000 to
            // openReader.
            BufferedReader reader = this.client.openReader(30000, PortalClient.buildApiUrl(src, "get_series_info", X3.C_2.e0(new Pair("series_id", id))));
            String body;
            try {
                body = Q2.a_2.z(reader);
            } catch (Throwable error) {
                z1.c_2.n(reader, error);
                throw error;
            }
            z1.c_2.n(reader, null);
            result = ClipboardKt.parseSeriesInfo(body);
        } catch (Throwable failure) {
            result = com.google.android.gms.internal.cast.n_2.s(failure);
        }
        // A failed request yields no series info.
        return (SeriesInfo) (result instanceof Failure ? null : result);
    }

    public final List fetchCategories(Xtream conn, String action) {
        Object result;
        try {
            BufferedReader reader = this.client.openReader(30000, PortalClient.buildApiUrl(conn, action));
            String body;
            try {
                body = Q2.a_2.z(reader);
            } catch (Throwable error) {
                z1.c_2.n(reader, error);
                throw error;
            }
            z1.c_2.n(reader, null);
            // The body is parsed as an array labelled "Groups" and then into categories. A parse
            // error is caught the same way as a network error and also gives the empty list.
            result = PortalClient.parseCategories(PortalClient.parseArray(body, "Groups"));
        } catch (Throwable failure) {
            result = com.google.android.gms.internal.cast.n_2.s(failure);
        }
        // A failed request reads as an empty category list.
        return (List) (result instanceof Failure ? EmptyList.INSTANCE : result);
    }

    /**
     * Follows the same read-then-parse pattern as fetchSeriesInfo, but a failure gives a new
     * MovieInfo instead of null.
     */
    public final MovieInfo fetchVodInfo(Xtream src, String id) {
        k4.Intrinsics.checkNotNullParameter(src, "src");
        k4.Intrinsics.checkNotNullParameter(id, "id");
        Object result;
        try {
            // Passes 20000 to openReader, lower than the 30000 used by the other single lookups.
            BufferedReader reader = this.client.openReader(20000, PortalClient.buildApiUrl(src, "get_vod_info", X3.C_2.e0(new Pair("vod_id", id))));
            String body;
            try {
                body = Q2.a_2.z(reader);
            } catch (Throwable error) {
                z1.c_2.n(reader, error);
                throw error;
            }
            z1.c_2.n(reader, null);
            result = ClipboardKt.parseMovieInfo(body);
        } catch (Throwable failure) {
            result = com.google.android.gms.internal.cast.n_2.s(failure);
        }
        // A failed request yields an empty movie info.
        return (MovieInfo) (result instanceof Failure ? new MovieInfo() : result);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
