// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector.MediaPeriodQueueTracker (private) under
// its shrunk name C4.sk: wraps the real tracker (of). a is its scratch period (y1.P_2); b (queue, an L3.G_2 of
// P1.B_2), d (current player period), e (playing period) and f (reading period) are written by the code and
// p(timeline) writes them through to the real tracker, then runs its private updateMediaPeriodTimelines.
// k = the private static findCurrentPlayerMediaPeriodInQueue. Private members are reached by reflection.
package C4;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.MediaSource;
import com.google.common.collect.ImmutableList;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Wraps a real tracker through reflection. Unlike the real one, b, d, e and f start null and are
 * never read back from it, so p writes an empty queue and null periods into it unless the code set
 * them first.
 */
public final class sk {
    public final Object real;
    public final Object a = new y1.P_2();
    public Object b;
    public Object d;
    public Object e;
    public Object f;

    private sk(Object real) {
        this.real = real;
    }

    public static sk of(Object tracker) {
        return tracker == null ? null : new sk(tracker);
    }

    private static Class<?> type() throws ClassNotFoundException {
        return Class.forName("androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector$MediaPeriodQueueTracker");
    }

    private static MediaSource.MediaPeriodId id(Object wrapped) {
        return wrapped == null ? null : ((P1.B_2) wrapped).real;
    }

    private static ImmutableList<MediaSource.MediaPeriodId> queue(Object wrapped) {
        ImmutableList.Builder<MediaSource.MediaPeriodId> builder = ImmutableList.builder();
        if (wrapped != null) {
            for (Object id : (L3.G_2) wrapped) {
                builder.add(id instanceof P1.B_2 ? ((P1.B_2) id).real : (MediaSource.MediaPeriodId) id);
            }
        }
        return builder.build();
    }

    /**
     * An Error thrown by the real method comes out wrapped in a RuntimeException here, where a
     * direct call would let it through unchanged.
     */
    private static RuntimeException rethrow(InvocationTargetException e) {
        Throwable cause = e.getCause();
        return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    }

    public static P1.B_2 k(y1.M_2 player, L3.G_2 mediaPeriodQueue, P1.B_2 playingMediaPeriod, y1.P_2 period) {
        try {
            Method method = type().getDeclaredMethod("findCurrentPlayerMediaPeriodInQueue", Player.class,
                    ImmutableList.class, MediaSource.MediaPeriodId.class, Timeline.Period.class);
            method.setAccessible(true);
            return P1.B_2.of((MediaSource.MediaPeriodId) method.invoke(null, player, queue(mediaPeriodQueue),
                    id(playingMediaPeriod), period.real));
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void p(Timeline timeline) {
        try {
            Class<?> type = type();
            set(type, "mediaPeriodQueue", queue(b));
            set(type, "currentPlayerMediaPeriod", id(d));
            set(type, "playingMediaPeriod", id(e));
            set(type, "readingMediaPeriod", id(f));
            Method method = type.getDeclaredMethod("updateMediaPeriodTimelines", Timeline.class);
            method.setAccessible(true);
            method.invoke(real, timeline instanceof y1.S_2 ? ((y1.S_2) timeline).real : timeline);
        } catch (InvocationTargetException e) {
            throw rethrow(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(real, value);
    }
}
