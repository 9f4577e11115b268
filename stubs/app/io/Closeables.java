// Stand-in for kotlin.io.CloseableKt (closeFinally) under the invented name app.io.Closeables.
package app.io;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {}

    /** Closeable.closeFinally(cause). */
    public static void closeWithCause(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
