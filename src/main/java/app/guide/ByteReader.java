package app.guide;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads response bodies with a size cap.
 */
public final class ByteReader {
    private ByteReader() {
    }

    /**
     * Reads the stream to its end, keeping at most max bytes; reading stops once max bytes are
     * kept, so a longer body is cut there. The stream is not closed.
     */
    public static byte[] readAtMost(InputStream in, int max) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(Math.min(max, 8192));
        byte[] buf = new byte[8192];
        int total = 0;
        while (total < max) {
            int n = in.read(buf, 0, Math.min(buf.length, max - total));
            if (n < 0) {
                break;
            }
            out.write(buf, 0, n);
            total += n;
        }
        return out.toByteArray();
    }
}
