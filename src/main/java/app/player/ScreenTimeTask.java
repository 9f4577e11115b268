/*
 * Records one visit to a screen in UsageTracker when a() runs, measuring the time since startTime
 * with UsageTracker.clock. A screen for which normalizeCode gives a code gets its visit count and
 * total seconds updated under the tracker's lock. The tracker is then flushed if 300000 ms have
 * passed since its last flush. Any screen left within 2000 ms also gets a back count.
 */
package app.player;

import java.util.LinkedHashMap;

public final class ScreenTimeTask implements J.J_2 {

    public final long startTime;
    public final String screen;

    public ScreenTimeTask(long startTime, String screen) {
        this.startTime = startTime;
        this.screen = screen;
    }

    @Override
    public final void a() {
        UsageTracker usageTracker = UsageTracker.INSTANCE;
        long elapsed = ((Number) UsageTracker.clock.d()).longValue() - this.startTime;
        String str = this.screen;
        k4.h_2.e(str, "screen");
        String code = UsageTracker.normalizeCode(str);
        if (code != null) {
            synchronized (usageTracker) {
                LinkedHashMap counts = UsageTracker.counts;
                StringBuilder sb = new StringBuilder("s.");
                sb.append(code);
                String key = sb.toString();
                Integer count = (Integer) counts.get(key);
                counts.put(key, Integer.valueOf((count != null ? count.intValue() : 0) + 1));
                LinkedHashMap durations = UsageTracker.durations;
                Long previous = (Long) durations.get(code);
                // Integer division drops the remainder: 2999 ms adds 2 seconds, and a visit under
                // one second adds 0 while still raising the count.
                long seconds = elapsed / 1000;
                durations.put(code, Long.valueOf((previous != null ? previous.longValue() : 0L) + seconds));
            }
            if (((Number) UsageTracker.clock.d()).longValue() - UsageTracker.lastFlushTime >= 300000) {
                usageTracker.flush();
            }
        }
        // Leaving a screen within two seconds counts as a quick back-navigation
        if (elapsed < 2000) {
            // Uses the raw screen name, not the normalized code, and runs even when normalizeCode
            // returned null.
            usageTracker.count("back." + this.screen);
        }
    }
}
