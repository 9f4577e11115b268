/*
 * Decodes variable-length integers in which the highest set bit of the first byte gives the total
 * length, from one to eight bytes. readVarint reads that first byte, finds the length with
 * getVarintLength, reads the remaining bytes into the shared scratch buffer and joins them with
 * assembleVarint, which can clear the length marker bit.
 */
package app.ebml;

import W1.k_2;

public final class VarintReader {
    /**
     * Entry i is bit 7-i, so a first byte whose highest set bit matches entry i starts a varint of
     * i+1 bytes; 0x40 means two bytes.
     */
    public static final long[] LENGTH_MASKS = {128, 64, 32, 16, 8, 4, 2, 1};
    public int readState;
    public int varintLength;
    public final byte[] scratch = new byte[8];

    public static long assembleVarint(int length, boolean removeLengthMask, byte[] buffer) {
        long value = buffer[0] & 255;
        if (removeLengthMask) {
            // With length 2 and the bytes 0x40 0x05, clearing 0x40 gives 5, and keeping it gives
            // 0x4005, which is 16389.
            value &= ~LENGTH_MASKS[length - 1];
        }
        for (int index = 1; index < length; index++) {
            value = (value << 8) | (buffer[index] & 255);
        }
        return value;
    }

    public static int getVarintLength(int firstByte) {
        for (int index = 0; index < 8; index++) {
            if ((LENGTH_MASKS[index] & firstByte) != 0) {
                return index + 1;
            }
        }
        return -1;
    }

    // Returns -1 when the first byte could not be read and -2 when the varint is longer than maxLength.
    public final long readVarint(k_2 input, boolean allowEndOfInput, boolean removeLengthMask, int maxLength) {
        int state = this.readState;
        byte[] buffer = this.scratch;
        if (state == 0) {
            if (!input.b(buffer, 0, 1, allowEndOfInput)) {
                return -1L;
            }
            if ((this.varintLength = getVarintLength(buffer[0] & 255)) == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            // State 1 records that the first byte is already consumed, so if reading the rest
            // throws, the next call skips straight to those bytes.
            this.readState = 1;
        }
        int length = this.varintLength;
        if (length > maxLength) {
            this.readState = 0;
            return -2L;
        }
        if (length != 1) {
            input.b(buffer, 1, length - 1, false);
        }
        this.readState = 0;
        return assembleVarint(this.varintLength, removeLengthMask, buffer);
    }
}
