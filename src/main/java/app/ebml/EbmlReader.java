/*
 * Holds state for reading a nested element stream and decodes fixed-width big-endian unsigned
 * values through its eight-byte scratch buffer.
 */
package app.ebml;

import W1.k_2;

import androidx.lifecycle.C_2;

import java.util.ArrayDeque;

public final class EbmlReader {

    public C_2 listener;
    public int elementState;
    public long elementSize;
    public int elementDepth = 0;
    public final byte[] scratch = new byte[8];
    public final ArrayDeque masterElements = new ArrayDeque();
    public final VarintReader varintReader = new VarintReader();

    // Reads numBytes bytes from the input as one big-endian unsigned value.
    public final long readBigEndianValue(k_2 input, int numBytes) {
        byte[] buffer = this.scratch;
        input.b(buffer, 0, numBytes, false);
        long value = 0;
        for (int index = 0; index < numBytes; index++) {
            // Each byte is masked to 0..255 before it is shifted in, so the bytes 0x01 0x02 give
            // 258.
            value = (value << 8) | (buffer[index] & 255);
        }
        return value;
    }
}
