package org.jallero.host;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The device's audio output as the app's player sees it: Robolectric's AudioTrack shadow reports
 * every frame written as played at once; a device plays them at the track's sample rate. Here the
 * playback head moves with the device's clock (Robolectric's, which `wait` advances) while the
 * track plays, and never past what was written, so the player's audio clock and position move as
 * time passes.
 */
@Implements(AudioTrack.class)
public class HostAudioTrack extends ShadowAudioTrack {
    @RealObject private AudioTrack track;
    /** Frames played before the current run of play, and when that run started (-1: not playing). */
    private long playedFrames;
    private long startedAt = -1;

    @Override
    @Implementation
    protected synchronized void play() {
        super.play();
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime();
    }

    @Implementation
    protected synchronized void pause() {
        playedFrames = played();
        startedAt = -1;
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Override
    @Implementation
    protected synchronized void flush() {
        super.flush();
        playedFrames = 0;
        if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    @Implementation
    protected synchronized int getPlaybackHeadPosition() {
        // Robolectric's shadow counts the frames written.
        long written = super.getPlaybackHeadPosition();
        long played = played();
        if (played > written) {
            // Run dry: the head waits at the end of what was written.
            playedFrames = written;
            if (startedAt >= 0) startedAt = SystemClock.elapsedRealtime();
            played = written;
        }
        return (int) played;
    }

    private long played() {
        if (startedAt < 0) return playedFrames;
        return playedFrames + (SystemClock.elapsedRealtime() - startedAt) * track.getSampleRate() / 1000;
    }
}
