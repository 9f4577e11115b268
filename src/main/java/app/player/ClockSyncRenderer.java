/*
 * Wraps a media3 Renderer and passes the overridden calls straight to it, except that render
 * shifts the playback position handed on by a sync offset. That offset moves gradually toward a
 * target read from targetClock on each render, which is bound in the constructor to
 * SoundSyncPrefs.instance's targetUs. Every render also publishes the applied offset and a
 * millisecond timestamp to SoundSyncPrefs' static fields. enable and resetPosition clear the
 * offset and the previous position before forwarding, so easing restarts from zero after a new
 * stream or a seek.
 */
package app.player;

public final class ClockSyncRenderer implements androidx.media3.exoplayer.Renderer {
    /**
     * Receives every call; render gets the shifted position instead of the player's own.
     */
    public final androidx.media3.exoplayer.Renderer delegate;
    /**
     * Read through d() as a Number on each render; its value is the offset, in microseconds, that
     * syncOffsetUs eases toward.
     */
    public final j4.a_2 targetClock;
    /**
     * Fraction of each position advance the offset may move per render; at 0.1 the offset closes
     * in at a tenth of the playback rate.
     */
    public final double smoothing;
    /**
     * Volatile, so a read on another thread sees the latest offset written by render or cleared by
     * enable and resetPosition.
     */
    public volatile long syncOffsetUs;
    /**
     * Position from the previous render, or -9223372036854775807 when there is none; that sentinel
     * stops easing on the first render after construction, enable or resetPosition.
     */
    public long lastPositionUs;

    public ClockSyncRenderer(androidx.media3.exoplayer.Renderer delegate) {
        j4.a_2 tick = new TargetUsClock(0, SoundSyncPrefs.instance, SoundSyncPrefs.class, "targetUs", "targetUs()J", 0, 0);
        this.delegate = delegate;
        this.targetClock = tick;
        this.smoothing = 0.1d;
        this.lastPositionUs = -9223372036854775807L;
    }

    @Override
    public final void disable() {
        this.delegate.disable();
    }

    @Override
    public final void enable(androidx.media3.exoplayer.RendererConfiguration configuration, androidx.media3.common.Format[] formats, androidx.media3.exoplayer.source.SampleStream stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) throws androidx.media3.exoplayer.ExoPlaybackException {
        k4.h_2.e(configuration, "c");
        k4.h_2.e(stream, "s");
        k4.h_2.e(mediaPeriodId, "id");
        // Clearing both before forwarding keeps a new stream from inheriting an offset or a
        // position delta from the old one.
        this.syncOffsetUs = 0L;
        this.lastPositionUs = -9223372036854775807L;
        this.delegate.enable(configuration, formats, stream, positionUs, joining, mayRenderStartOfStream, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public final void enableMayRenderStartOfStream() {
        this.delegate.enableMayRenderStartOfStream();
    }

    @Override
    public final androidx.media3.exoplayer.RendererCapabilities getCapabilities() {
        return this.delegate.getCapabilities();
    }

    @Override
    public final androidx.media3.exoplayer.MediaClock getMediaClock() {
        return this.delegate.getMediaClock();
    }

    @Override
    public final long getReadingPositionUs() {
        return this.delegate.getReadingPositionUs();
    }

    @Override
    public final String getName() {
        return this.delegate.getName();
    }

    @Override
    public final int getState() {
        return this.delegate.getState();
    }

    @Override
    public final androidx.media3.exoplayer.source.SampleStream getStream() {
        return this.delegate.getStream();
    }

    @Override
    public final int getTrackType() {
        return this.delegate.getTrackType();
    }

    @Override
    public final void handleMessage(int what, Object message) throws androidx.media3.exoplayer.ExoPlaybackException {
        this.delegate.handleMessage(what, message);
    }

    @Override
    public final boolean hasReadStreamToEnd() {
        return this.delegate.hasReadStreamToEnd();
    }

    @Override
    public final void init(int index, androidx.media3.exoplayer.analytics.PlayerId playerId, androidx.media3.common.util.Clock clock) {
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
    public final void maybeThrowStreamError() throws java.io.IOException {
        this.delegate.maybeThrowStreamError();
    }

    @Override
    public final void release() {
        this.delegate.release();
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) throws androidx.media3.exoplayer.ExoPlaybackException {
        // Read once per frame, so a change to the target takes effect on the next render.
        long targetUs = ((Number) this.targetClock.d()).longValue();
        long oldPosition = this.lastPositionUs;
        this.lastPositionUs = positionUs;
        // With target and offset both zero no shift is applied and 0 is published; a zero target
        // with a non-zero offset takes the else branch and eases back to zero.
        if (targetUs == 0 && this.syncOffsetUs == 0) {
            SoundSyncPrefs.lastSaveTime = 0L;
            SoundSyncPrefs.lastReadTime = System.nanoTime() / 1000000;
        } else {
            // Move the offset towards the target gradually, scaled by the elapsed position delta
            if (this.syncOffsetUs != targetUs && oldPosition != -9223372036854775807L) {
                // Easing needs a previous position, so the first frame after a reset applies the
                // current offset without moving it.
                long delta = positionUs - oldPosition;
                // Only advances from 1 µs to 1 s count; a pause (delta 0), a backwards jump or a
                // skip past one second leaves the offset unchanged for this frame.
                if (1 <= delta && delta < 1000001) {
                    // An advance of 20000 µs gives a step of 2000 µs; an advance of 5 µs rounds to
                    // 0 and is raised to 1, so the offset moves at least one unit whenever it
                    // eases.
                    long step = Math.max(1L, (long) (delta * this.smoothing));
                    if (targetUs > this.syncOffsetUs) {
                        // The clamp stops overshoot: offset 0, target 1500 and step 2000 end at
                        // exactly 1500, not 2000.
                        this.syncOffsetUs = Math.min(targetUs, this.syncOffsetUs + step);
                    } else {
                        this.syncOffsetUs = Math.max(targetUs, this.syncOffsetUs - step);
                    }
                }
            }
            SoundSyncPrefs.lastSaveTime = this.syncOffsetUs;
            SoundSyncPrefs.lastReadTime = System.nanoTime() / 1000000;
            // The delegate renders as if playback were syncOffsetUs further along; a negative
            // offset moves it back.
            positionUs += this.syncOffsetUs;
        }
        this.delegate.render(positionUs, elapsedRealtimeUs);
    }

    @Override
    public final void replaceStream(androidx.media3.common.Format[] formats, androidx.media3.exoplayer.source.SampleStream stream, long startPositionUs, long offsetUs, androidx.media3.exoplayer.source.MediaSource.MediaPeriodId mediaPeriodId) throws androidx.media3.exoplayer.ExoPlaybackException {
        this.delegate.replaceStream(formats, stream, startPositionUs, offsetUs, mediaPeriodId);
    }

    @Override
    public final void reset() {
        this.delegate.reset();
    }

    @Override
    public final void resetPosition(long positionUs) throws androidx.media3.exoplayer.ExoPlaybackException {
        // A seek drops the accumulated offset just as enable does, so easing starts again from
        // zero at the new position.
        this.syncOffsetUs = 0L;
        this.lastPositionUs = -9223372036854775807L;
        this.delegate.resetPosition(positionUs);
    }

    @Override
    public final void setCurrentStreamFinal() {
        this.delegate.setCurrentStreamFinal();
    }

    @Override
    public final void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws androidx.media3.exoplayer.ExoPlaybackException {
        this.delegate.setPlaybackSpeed(currentPlaybackSpeed, targetPlaybackSpeed);
    }

    @Override
    public final void setTimeline(androidx.media3.common.Timeline timeline) {
        this.delegate.setTimeline(timeline);
    }

    @Override
    public final void start() throws androidx.media3.exoplayer.ExoPlaybackException {
        this.delegate.start();
    }

    @Override
    public final void stop() {
        this.delegate.stop();
    }
}
