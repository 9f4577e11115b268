// Stand-in for androidx.media3.extractor.FlacStreamMetadata.SeekTable under the invented name
// lazylist.internal.SeekPointTable: a subtype of the real table; positions mirrors pointSampleNumbers (the
// granules FlacOggSeeker.startSeek searches).
package lazylist.internal;

import androidx.media3.extractor.FlacStreamMetadata;

public class SeekPointTable extends FlacStreamMetadata.SeekTable {
    public final long[] positions;

    public SeekPointTable(long[] pointSampleNumbers, long[] pointOffsets) {
        super(pointSampleNumbers, pointOffsets);
        this.positions = this.pointSampleNumbers;
    }
}
