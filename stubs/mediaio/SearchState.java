// Stand-in for androidx.media3.extractor.BinarySearchSeeker.SeekOperationParams under the invented name mediaio.SearchState.
// The shrinker folded approxBytesPerFrame to 188 (stride). The fields mirror the real private ones, which have no
// public accessors: targetTs = seekTimeUs, seekPos = targetTimePosition, lowPosition/highPosition =
// floor/ceilingTimePosition, lowTs/highTs = floor/ceilingBytePosition, estimate = nextSearchBytePosition.
package mediaio;

public final class SearchState extends SeekTable.Access.Params {
    public final long targetTs;
    public final long seekPos;
    public long lowPosition;
    public long highPosition;
    public long lowTs;
    public long highTs;
    public final long stride;
    public long estimate;

    public SearchState(long targetTs, long seekPos, long lowPosition, long highPosition, long lowTs, long highTs) {
        super(targetTs, seekPos, lowPosition, highPosition, lowTs, highTs, 188);
        this.targetTs = targetTs;
        this.seekPos = seekPos;
        this.lowPosition = lowPosition;
        this.highPosition = highPosition;
        this.lowTs = lowTs;
        this.highTs = highTs;
        this.stride = 188;
        this.estimate = interpolate(seekPos, lowPosition, highPosition, lowTs, highTs, stride);
    }

    /** calculateNextSearchBytePosition. */
    public static long interpolate(long targetTimePosition, long floorTimePosition, long ceilingTimePosition,
            long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
        return nextSearchBytePosition(targetTimePosition, floorTimePosition, ceilingTimePosition,
                floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
    }
}
