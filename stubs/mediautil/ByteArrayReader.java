// Stand-in for androidx.media3.common.util.ParsableByteArray (final) under the invented name
// mediautil.ByteArrayReader: a holder of the real array. Serves the TS readers merged into p_2.
package mediautil;

import androidx.media3.common.util.ParsableByteArray;

public final class ByteArrayReader {
    public final ParsableByteArray real;

    public ByteArrayReader(ParsableByteArray real) {
        this.real = real;
    }

    public int bytesLeft() {
        return real.bytesLeft();
    }
}
