// Stand-in for androidx.media3.exoplayer.PlaybackInfo (package-private and final) under the invented name
// app.playback.PlaybackSnapshot: wraps one (of) and mirrors the fields the code reads: timeline (ThemeColors, a
// PlaylistTimeline for the player's playlist), periodId, positionUs and contentPositionUs (requestedContentPositionUs).
package app.playback;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;
import app.media.ThemeColors;
import app.mediasource.PeriodKey;

public final class PlaybackSnapshot {
    public final Object real;
    public final ThemeColors timeline;
    public final PeriodKey periodId;
    public final long positionUs;
    public final long contentPositionUs;

    private PlaybackSnapshot(Object real) throws ReflectiveOperationException {
        Class<?> type = real.getClass();
        this.real = real;
        this.timeline = PlaylistTimeline.ofTimeline((Timeline) field(type, "timeline").get(real));
        this.periodId = PeriodKey.of((MediaSource.MediaPeriodId) field(type, "periodId").get(real));
        this.positionUs = field(type, "positionUs").getLong(real);
        this.contentPositionUs = field(type, "requestedContentPositionUs").getLong(real);
    }

    public static PlaybackSnapshot of(Object playbackInfo) {
        if (playbackInfo == null) {
            return null;
        }
        try {
            return new PlaybackSnapshot(playbackInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static java.lang.reflect.Field field(Class<?> type, String name) throws NoSuchFieldException {
        java.lang.reflect.Field field = type.getField(name);
        field.setAccessible(true);
        return field;
    }
}
