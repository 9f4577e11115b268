package app.guide;

/**
 * The movie-info server (TMDB, through TmdbLookup) as the list rows use it to prefetch the info of
 * the titles they show. After a failed lookup the prefetching pauses for ten minutes.
 */
public final class MetadataLookup {
    public static final MetadataLookup instance = new MetadataLookup();

    /** How long prefetching pauses after a failed lookup. */
    private static final long PAUSE_MS = 600_000L;

    /** Until when prefetching pauses (0: not paused). */
    public volatile long pausedUntil;

    private MetadataLookup() {
    }

    /** Whether a movie-info server is configured. */
    public static boolean isAvailable() {
        String url = TmdbLookup.baseUrl;
        return url != null && !url.isEmpty();
    }

    /** Whether prefetching is paused after a failed lookup. */
    public static boolean isPaused(MetadataLookup lookup) {
        return System.currentTimeMillis() < lookup.pausedUntil;
    }

    /** Pauses prefetching after a failed lookup. */
    public final void pauseAfterFailure() {
        pausedUntil = System.currentTimeMillis() + PAUSE_MS;
    }
}
