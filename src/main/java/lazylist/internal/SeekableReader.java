/*
 * Tracks a source, a seek table, a read position and one pending offset; d(n) stores a seek table
 * entry as the pending offset, and c() hands it out once.
 */
package lazylist.internal;

public final class SeekableReader implements r2.g {
    public long position;
    public long pendingOffset;
    public Object seekTable;
    public Object source;

    public SeekableReader() {
        this.seekTable = null;
        this.source = null;
        this.position = -1L;
        this.pendingOffset = -1L;
    }

    public SeekableReader(final String source, final byte[] seekTable, final long position, final long pendingOffset) {
        this.source = source;
        this.seekTable = seekTable;
        this.position = position;
        this.pendingOffset = pendingOffset;
    }

    public SeekableReader(final long position, final int length) {
        B1.a_2.k(this.source == null);
        this.position = position;
        this.pendingOffset = position + length;
    }

    /**
     * A non-zero position2 yields position / 4 + (position2 / 4) * 3 with truncating division, so
     * 8 and 10 give 2 + 6 = 8; zero returns position unchanged.
     */
    public static final long convertPosition(final SeekableReader seekableReader, long position, long position2) {
        seekableReader.getClass();
        if (position2 != 0L) {
            long n = 4;
            position2 = position2 / n * 3L;
            position = position / n + position2;
        }
        return position;
    }

    @Override
    public final W1.z_2 a() {
        // Requires a position other than -1, the value the no-argument constructor leaves.
        B1.a_2.k(this.position != -1L);
        return new W1.r_2((W1.s_2)this.source, this.position, 0);
    }

    @Override
    public final long c(final W1.k_2 input) {
        final long pendingOffset = this.pendingOffset;
        // The offset is cleared before returning and encoded as -(offset + 2), so offset 0 gives
        // -2, distinct from the -1 returned when nothing is pending.
        if (pendingOffset >= 0L) {
            this.pendingOffset = -1L;
            return -(pendingOffset + 2L);
        }
        return -1L;
    }

    @Override
    public final void d(long n) {
        // B1.M_2.e picks an index into positions for n, and that entry becomes the pending offset.
        n = ((long[])((SeekPointTable)this.seekTable).positions)[B1.M_2.e((long[])((SeekPointTable)this.seekTable).positions, n, true)];
        this.pendingOffset = n;
    }
}
