// Stand-in for androidx.media3.common.Timeline under its shrunk name y1.S_2: a Timeline that hands every member
// on to the real timeline it wraps (of), so it also passes into media3 as it is. Shrunk members:
// o() = getWindowCount(), p() = isEmpty(), l(i) = getUidOfPeriod(i), f(i, period, setIds) = getPeriod(i, period, setIds),
// g(uid, period) = getPeriodByUid(uid, period); the y1.P_2 filled is returned with its mirrors refreshed.
package y1;

import androidx.media3.common.Timeline;
import java.util.Map;
import java.util.WeakHashMap;

public class S_2 extends Timeline {
    private static final Map<Timeline, S_2> CACHE = new WeakHashMap<>();

    public final Timeline real;

    protected S_2(Timeline real) {
        this.real = real;
    }

    public static S_2 of(Timeline timeline) {
        if (timeline == null || timeline instanceof S_2) return (S_2) timeline;
        synchronized (CACHE) {
            S_2 wrapper = CACHE.get(timeline);
            if (wrapper == null) {
                wrapper = new S_2(timeline);
                CACHE.put(timeline, wrapper);
            }
            return wrapper;
        }
    }

    /** getWindowCount(). */
    public int o() {
        return real.getWindowCount();
    }

    /** isEmpty(). */
    public boolean p() {
        return real.isEmpty();
    }

    /** getUidOfPeriod(periodIndex). */
    public Object l(int periodIndex) {
        return real.getUidOfPeriod(periodIndex);
    }

    /** getPeriod(periodIndex, period, setIds). */
    public P_2 f(int periodIndex, P_2 period, boolean setIds) {
        real.getPeriod(periodIndex, period.real, setIds);
        return period.refresh();
    }

    /** getPeriodByUid(uid, period). */
    public P_2 g(Object uid, P_2 period) {
        real.getPeriodByUid(uid, period.real);
        return period.refresh();
    }

    @Override public int getWindowCount() { return real.getWindowCount(); }
    @Override public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) { return real.getWindow(windowIndex, window, defaultPositionProjectionUs); }
    @Override public int getPeriodCount() { return real.getPeriodCount(); }
    @Override public Period getPeriod(int periodIndex, Period period, boolean setIds) { return real.getPeriod(periodIndex, period, setIds); }
    @Override public Period getPeriodByUid(Object uid, Period period) { return real.getPeriodByUid(uid, period); }
    @Override public int getIndexOfPeriod(Object uid) { return real.getIndexOfPeriod(uid); }
    @Override public Object getUidOfPeriod(int periodIndex) { return real.getUidOfPeriod(periodIndex); }
    @Override public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) { return real.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled); }
    @Override public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) { return real.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled); }
    @Override public int getLastWindowIndex(boolean shuffleModeEnabled) { return real.getLastWindowIndex(shuffleModeEnabled); }
    @Override public int getFirstWindowIndex(boolean shuffleModeEnabled) { return real.getFirstWindowIndex(shuffleModeEnabled); }
    @Override public boolean equals(Object other) { return other instanceof S_2 ? real.equals(((S_2) other).real) : real.equals(other); }
    @Override public int hashCode() { return real.hashCode(); }
}
