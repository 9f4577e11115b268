package app.player;

/**
 * Wraps a renderer and shifts the position passed to delegate.render by syncOffsetUs. That offset
 * eases toward the target read from SoundSyncPrefs. Every other call passes straight through.
 */
public final class ClockSyncRenderer implements F1.m0_2 {
    public final F1.m0_2 delegate;
    public final j4.a_2 targetClock;
    public final double smoothing;
    /**
     * volatile, so any thread reading the offset sees the latest write. lastPositionUs is written
     * only by render, enable and resetPosition.
     */
    public volatile long syncOffsetUs;
    public long lastPositionUs;

    public ClockSyncRenderer(F1.m0_2 delegate) {
        j4.a_2 tick = new TargetUsClock(0, SoundSyncPrefs.instance, SoundSyncPrefs.class, "targetUs", "targetUs()J", 0, 0);
        this.delegate = delegate;
        this.targetClock = tick;
        this.smoothing = 0.1d;
        // -9223372036854775807 marks "no previous position", so the first render after
        // construction takes no step.
        this.lastPositionUs = -9223372036854775807L;
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final void enable(F1.p0_2 configuration, y1.o_2[] formats, P1.b0_2 stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, P1.B_2 mediaPeriodId) {
        k4.h_2.e(configuration, "c");
        k4.h_2.e(stream, "s");
        k4.h_2.e(mediaPeriodId, "id");
        // Both fields are cleared so a new stream starts unshifted and no delta is measured across
        // the switch.
        this.syncOffsetUs = 0L;
        this.lastPositionUs = -9223372036854775807L;
        this.delegate.enable(configuration, formats, stream, positionUs, joining, mayRenderStartOfStream, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public final void enableMayRenderStartOfStream() {
        this.delegate.enableMayRenderStartOfStream();
    }

    @Override
    public final F1.o0_2 getCapabilities() {
        return this.delegate.getCapabilities();
    }

    @Override
    public final F1.Q_2 getMediaClock() {
        return this.delegate.getMediaClock();
    }

    @Override
    public final long getReadingPositionUs() {
        return this.delegate.getReadingPositionUs();
    }

    @Override
    public final int getState() {
        return this.delegate.getState();
    }

    @Override
    public final P1.b0_2 getStream() {
        return this.delegate.getStream();
    }

    @Override
    public final int getTrackType() {
        return this.delegate.getTrackType();
    }

    @Override
    public final void handleMessage(int what, Object message) {
        this.delegate.handleMessage(what, message);
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.delegate.hasReadStreamToEnd();
    }

    @Override
    public final void init(int index, G1.o_2 playerId, B1.d_2 clock) {
        this.delegate.init(index, playerId, clock);
    }

    @Override
    public final boolean isCurrentStreamFinal() {
        return this.delegate.isCurrentStreamFinal();
    }

    @Override
    public final boolean isEnded() {
        return this.delegate.isEnded();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void maybeThrowStreamError() {
        this.delegate.maybeThrowStreamError();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        long targetUs = ((Number) this.targetClock.d()).longValue();
        long oldPosition = this.lastPositionUs;
        this.lastPositionUs = positionUs;
        // Only when both target and offset are zero does the position pass through untouched. A
        // zero target with a nonzero offset takes the else branch and ramps the offset down to
        // zero.
        if (targetUs == 0 && this.syncOffsetUs == 0) {
            SoundSyncPrefs.lastSaveTime = 0L;
            SoundSyncPrefs.lastReadTime = System.nanoTime() / 1000000;
        } else {
            // Move the offset towards the target gradually, scaled by the elapsed position delta
            if (this.syncOffsetUs != targetUs && oldPosition != -9223372036854775807L) {
                long delta = positionUs - oldPosition;
                // Only deltas of 1 to 1,000,000 µs count. A stall, a backward jump or a jump over
                // one second leaves the offset unchanged. The step is 10% of the delta with a
                // minimum of 1: a delta of 20,000 gives 2,000, and a delta of 5 gives 1.
                if (1 <= delta && delta < 1000001) {
                    long step = Math.max(1L, (long) (delta * this.smoothing));
                    if (targetUs > this.syncOffsetUs) {
                        // Clamped at targetUs, so the offset never overshoots in either direction.
                        this.syncOffsetUs = Math.min(targetUs, this.syncOffsetUs + step);
                    } else {
                        this.syncOffsetUs = Math.max(targetUs, this.syncOffsetUs - step);
                    }
                }
            }
            SoundSyncPrefs.lastSaveTime = this.syncOffsetUs;
            // Milliseconds taken from the monotonic System.nanoTime, not wall-clock time.
            SoundSyncPrefs.lastReadTime = System.nanoTime() / 1000000;
            positionUs += this.syncOffsetUs;
        }
        this.delegate.render(positionUs, elapsedRealtimeUs);
    }

    @Override
    public final void replaceStream(y1.o_2[] formats, P1.b0_2 stream, long startPositionUs, long offsetUs, P1.B_2 mediaPeriodId) {
        this.delegate.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void resetPosition(long positionUs) {
        // Cleared as in enable, so after a seek the offset restarts from zero.
        this.syncOffsetUs = 0L;
        this.lastPositionUs = -9223372036854775807L;
        this.delegate.resetPosition(positionUs);
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.delegate.setCurrentStreamFinal();
    }

    @Override
    public final void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) {
        this.delegate.setPlaybackSpeed(currentPlaybackSpeed, targetPlaybackSpeed);
    }

    @Override
    public final void setTimeline(y1.S_2 timeline) {
        this.delegate.setTimeline(timeline);
    }

    @Override
    public final void start() {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}
