package app.player;

import java.io.OutputStream;

/**
 * The receiving end a fetched stream is written to; output is closed when the fetch is stopped.
 */
public final class StreamServer {
    public final OutputStream output;

    public StreamServer(OutputStream output) {
        this.output = output;
    }
}
