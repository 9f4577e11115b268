// Stand-in for androidx.media3.exoplayer.SeekParameters under its shrunk name F1.r0. SeekParameters is final,
// so this offers the static members the code reads: c = EXACT, d = PREVIOUS_SYNC.
package F1;

import androidx.media3.exoplayer.SeekParameters;

public final class r0 {
    public static final SeekParameters c = SeekParameters.EXACT;
    public static final SeekParameters d = SeekParameters.PREVIOUS_SYNC;

    private r0() {
    }
}
