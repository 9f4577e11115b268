// Stand-in for androidx.media3.common.util.TimestampAdjuster under the invented name app.work.TimestampClock.
// TimestampAdjuster is final, so this wraps one.
package app.work;

import androidx.media3.common.util.TimestampAdjuster;

public final class TimestampClock {
    private final TimestampAdjuster real;

    public TimestampClock(long firstSampleTimestampUs) {
        this.real = new TimestampAdjuster(firstSampleTimestampUs);
    }
}
