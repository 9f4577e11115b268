package player;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.functions.Function0;

/**
 * The byte-reading lambda of a generated sequence: each call reads the next byte of the stream and
 * gives it as an Integer, or null at the end of the stream (which ends the sequence). ChannelCatalog
 * uses it (kind 18) to find the first non-blank byte of the channel file.
 */
public final class ByteSource implements Function0<Object> {
    public final int kind;
    public final InputStream stream;

    public ByteSource(int kind, InputStream stream) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public Object invoke() {
        int b;
        try {
            b = this.stream.read();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return b == -1 ? null : Integer.valueOf(b);
    }
}
