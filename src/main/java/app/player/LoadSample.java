package app.player;

/**
 * One reading of a movie load for the load snapshot (PlayerActions kind 0): the time since the
 * load started (negative when it has not started) and the number of open attempts so far.
 */
public final class LoadSample {
    public final long elapsedMs;
    public final int attempts;

    public LoadSample(long elapsedMs, int attempts) {
        this.elapsedMs = elapsedMs;
        this.attempts = attempts;
    }
}
