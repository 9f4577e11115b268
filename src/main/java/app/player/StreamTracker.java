package app.player;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the stream fetches that are running. Stopping one (BackgroundTask2's stream branch) takes
 * the count down once for each fetch it stops.
 */
public final class StreamTracker {
    public static final AtomicInteger activeCount = new AtomicInteger(0);

    private StreamTracker() {
    }
}
