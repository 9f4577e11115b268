// Stand-in for androidx.media3.common.util.TimestampAdjuster under its shrunk name B1.J_2. TimestampAdjuster is
// final, so this holds a real one (real), which stubs hand on to media3.
package B1;

import androidx.media3.common.util.TimestampAdjuster;

public final class J_2 {
    public final TimestampAdjuster real;

    public J_2(long firstSampleTimestampUs) {
        this.real = new TimestampAdjuster(firstSampleTimestampUs);
    }
}
