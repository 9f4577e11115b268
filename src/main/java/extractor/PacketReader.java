/*
 * Holds per-stream reader state: a DataBuffer, the time fields firstPts, lastPts and nextPts, and
 * several flags. It also offers static helpers that read a big-endian int and a 9-byte timestamp
 * header. Both constructor modes set identical initial state. flushPadding appends the fixed
 * VersionInfo.packet bytes to the buffer, marks the reader flushed and sets the input's peekOffset
 * to 0.
 */
package extractor;

import app.work.DataBuffer;
import app.work.TimestampClock;
import app.work.VersionInfo;
import mediaio.StreamInput;

public final class PacketReader {
    public boolean flushed;
    public final DataBuffer buffer;
    public long nextPts;
    public boolean resetPending;
    public boolean ready;
    public long firstPts;
    public long lastPts;
    public final TimestampClock timestampScratch;
    public final int mode;

    // -9223372036854775807L marks an unset time.
    public PacketReader(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.timestampScratch = new TimestampClock(0L);
                this.nextPts = -9223372036854775807L;
                this.firstPts = -9223372036854775807L;
                this.lastPts = -9223372036854775807L;
                this.buffer = new DataBuffer();
                return;
            default:
                this.timestampScratch = new TimestampClock(0L);
                this.nextPts = -9223372036854775807L;
                this.firstPts = -9223372036854775807L;
                this.lastPts = -9223372036854775807L;
                this.buffer = new DataBuffer();
                return;
        }
    }

    public static int readBigEndianInt(byte[] bytes, int i) {
        // Assembles four bytes starting at index i, most significant first. For example, bytes 01
        // 02 03 04 give 0x01020304, which is 16909060. i + 3 must lie inside the array.
        return (bytes[i + 3] & 255) | ((bytes[i] & 255) << 24) | ((bytes[i + 1] & 255) << 16) | ((bytes[i + 2] & 255) << 8);
    }

    public static long readScrTimestamp(DataBuffer data) {
        int position = data.position;
        // With fewer than 9 bytes left, the method returns unset without moving the read position.
        if (data.bytesLeft() < 9) {
            return -9223372036854775807L;
        }
        byte[] header = new byte[9];
        data.readBytes(header, 0, 9);
        // Restoring the position makes this a peek, so callers still find the header at the same
        // place.
        data.setPosition(position);
        byte b = header[0];
        // Each of bytes 0, 2, 4, 5 and 8 must show a fixed bit pattern. Any mismatch yields the
        // unset value.
        if ((b & 196) != 68 || (header[2] & 4) != 4 || (header[4] & 4) != 4 || (header[5] & 1) != 1 || (header[8] & 3) != 3) {
            return -9223372036854775807L;
        }
        // The result is gathered into 33 bits. Byte 0 bits 3-5 become bits 30-32 and its bits 0-1
        // become 28-29. Byte 1 gives bits 20-27. Byte 2 bits 3-7 give 15-19 and its bits 0-1 give
        // 13-14. Byte 3 gives bits 5-12, and byte 4 bits 3-7 give 0-4.
        return ((header[3] & 255L) << 5) | ((((long) b) & 3) << 28) | ((((long) b) & 56) >> 3 << 30) | ((((long) header[1]) & 255) << 20) | ((((long) header[2]) & 3) << 13) | ((((long) header[2]) & 248) >> 3 << 15) | ((((long) header[4]) & 248) >> 3);
    }

    public final void flushPadding(StreamInput extractorInput) {
        switch (this.mode) {
            case 0: {
                byte[] packet = VersionInfo.packet;
                DataBuffer dataBuffer = this.buffer;
                dataBuffer.getClass();
                // Appends the whole VersionInfo.packet array. A second call appends it again,
                // since flushed is only set here and never checked.
                dataBuffer.appendBytes(packet, packet.length);
                this.flushed = true;
                extractorInput.peekOffset = 0;
                return;
            }
            default: {
                byte[] packet = VersionInfo.packet;
                DataBuffer dataBuffer = this.buffer;
                dataBuffer.getClass();
                dataBuffer.appendBytes(packet, packet.length);
                this.flushed = true;
                extractorInput.peekOffset = 0;
                return;
            }
        }
    }
}
