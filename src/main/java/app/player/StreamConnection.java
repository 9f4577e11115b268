package app.player;

import java.io.Closeable;

/** The open connection a stream is read from; close releases it. */
public interface StreamConnection extends Closeable {
}
