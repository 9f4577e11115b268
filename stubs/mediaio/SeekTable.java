// Stand-in for androidx.media3.extractor.BinarySearchSeeker.BinarySearchSeekMap under the invented name mediaio.SeekTable.
// The shrinker folded approxBytesPerFrame to 188 (TsExtractor.TS_PACKET_SIZE, the value both the PS and TS seekers pass).
// The fields mirror the real private ones: index = seekTimestampConverter, firstTs/lastTs = floor/ceilingTimePosition,
// startPos/endPos = floor/ceilingBytePosition.
package mediaio;

import androidx.media3.extractor.BinarySearchSeeker;

public class SeekTable extends BinarySearchSeeker.BinarySearchSeekMap {
    public final SeekSource index;
    public final long firstTs;
    public final long lastTs;
    public final long startPos;
    public final long endPos;

    public SeekTable(SeekSource index, long durationUs, long firstTs, long lastTs, long startPos, long endPos) {
        super(index, durationUs, firstTs, lastTs, startPos, endPos, 188);
        this.index = index;
        this.firstTs = firstTs;
        this.lastTs = lastTs;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    /**
     * BinarySearchSeeker's SeekOperationParams, SeekTimestampConverter and TimestampSeeker are protected member types,
     * reachable only inside a subclass of BinarySearchSeeker: SearchState, SeekSource and Demuxer extend them through
     * these aliases. Never instantiated.
     */
    abstract static class Access extends BinarySearchSeeker {
        private Access() {
            super(null, null, 0, 0, 0, 0, 0, 0, 0);
        }

        abstract static class Params extends SeekOperationParams {
            Params(long seekTimeUs, long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
                    long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
                super(seekTimeUs, targetTimePosition, floorTimePosition, ceilingTimePosition, floorBytePosition,
                        ceilingBytePosition, approxBytesPerFrame);
            }

            static long nextSearchBytePosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
                    long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
                return calculateNextSearchBytePosition(targetTimePosition, floorTimePosition, ceilingTimePosition,
                        floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
            }
        }

        interface Converter extends SeekTimestampConverter {
        }

        interface Seeker extends TimestampSeeker {
        }
    }
}
