package app.player;

/**
 * One running stream fetch: cancelled is the flag its reader checks between reads, request the
 * request it runs (null until started). Closing it sets the flag first, then cancels the request.
 */
public final class StreamSession {
    public volatile boolean cancelled;
    public volatile StreamRequest request;
}
