/*
 * Maps a playback time onto a byte offset in direct proportion to the stream's duration. i returns
 * the same single seek point as both entries of its result.
 */
package app.player;

public final class ConstantSeekMap implements W1.z_2 {
    public final long durationUs;
    public final long dataSize;
    /**
     * Always 0 here; it serves as the byte offset that mapped positions start from and as their
     * lower bound.
     */
    public final long startPositionUs;

    public ConstantSeekMap(long durationUs, long dataSize) {
        this.durationUs = durationUs;
        this.dataSize = dataSize;
        this.startPositionUs = 0L;
    }

    @Override
    public final boolean g() {
        return true;
    }

    // Maps the time linearly onto the byte range.
    @Override
    public final W1.y_2 i(long timeUs) {
        long clampedTimeUs;
        if (this.durationUs > 0) {
            clampedTimeUs = a.a_2.t(timeUs, 0L, this.durationUs);
        } else {
            clampedTimeUs = a.a_2.m(timeUs, 0L);
        }
        long dataSize = this.dataSize;
        long start = this.startPositionUs;
        long span = a.a_2.m(dataSize - start, 0L);
        long position = this.startPositionUs;
        long duration = this.durationUs;
        // The product is taken in double so that span times a large microsecond time cannot
        // overflow long. With dataSize 1000, duration 10,000,000 and time 2,500,000, the position
        // is 250. When duration is 0 or less, the position stays at the start.
        if (duration > 0) {
            position += (long) ((double) span * clampedTimeUs / duration);
        }
        W1.A_2 seekPoint = new W1.A_2(clampedTimeUs, a.a_2.t(position, this.startPositionUs, a.a_2.m(dataSize - 1, this.startPositionUs)));
        // The same point is given as both neighbours of the result.
        return new W1.y_2(seekPoint, seekPoint);
    }

    @Override
    public final long l() {
        return this.durationUs;
    }
}
