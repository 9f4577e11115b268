// Stand-in for androidx.media3.exoplayer.PlaylistTimeline (package-private) under the invented name
// app.playback.PlaylistTimeline: a ThemeColors (Timeline stand-in) whose items mirror the child timelines.
package app.playback;

import androidx.media3.common.Timeline;
import app.media.ThemeColors;
import java.lang.reflect.Field;

public final class PlaylistTimeline extends ThemeColors {
    public final ThemeColors[] items;

    private PlaylistTimeline(Timeline real, Timeline[] children) {
        super(real);
        this.items = new ThemeColors[children.length];
        for (int i = 0; i < children.length; i++) {
            items[i] = ThemeColors.of(children[i]);
        }
    }

    /** The wrapper of a timeline: a PlaylistTimeline for media3's playlist timeline, else a ThemeColors. */
    public static ThemeColors ofTimeline(Timeline real) {
        if (real == null || !real.getClass().getName().equals("androidx.media3.exoplayer.PlaylistTimeline")) {
            return ThemeColors.of(real);
        }
        try {
            Field timelines = real.getClass().getDeclaredField("timelines");
            timelines.setAccessible(true);
            return new PlaylistTimeline(real, (Timeline[]) timelines.get(real));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
