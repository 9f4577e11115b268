package app.player;

public final class SessionTimer {
    public long pausedAt;
    public final long resetAfterMs;
    public final long maxWindowMs;
    public long startedAt;
    public int stepIndex;

    public SessionTimer() {
        // The window is 1,800,000 ms (30 minutes), and a pause of 120,000 ms (2 minutes) or more
        // resets progress.
        this.maxWindowMs = 1800000L;
        this.resetAfterMs = 120000L;
    }

    // Starts over when the pause lasted at least resetAfterMs.
    public final void resume(long now) {
        long pausedAt = this.pausedAt;
        // A pausedAt of 0 means not paused, so resume then never resets.
        if (pausedAt > 0L && now - pausedAt >= this.resetAfterMs) {
            this.stepIndex = 0;
            this.startedAt = 0L;
        }
        this.pausedAt = 0L;
    }

    // Returns the next step in seconds while it still fits into maxWindowMs, otherwise null.
    public final Integer cooldownExceeded(ReportCategory stepCandidate, long now, boolean enabled) {
        Integer none = null;
        if (!enabled) {
            return null;
        }
        if (this.startedAt == 0L) {
            // The window starts at the first enabled call after a reset.
            this.startedAt = now;
        }
        Integer numStepMinutesFor = GuideLogic.stepMinutesFor(stepCandidate, this.stepIndex);
        // Example: 60 s with 29 min elapsed gives 60,000 + 1,740,000 = 1,800,000, which still
        // fits; 61 s returns null. A null step also returns null.
        return numStepMinutesFor != null && numStepMinutesFor.intValue() * 1000L + (now - this.startedAt) <= this.maxWindowMs ? numStepMinutesFor : none;
    }
}
