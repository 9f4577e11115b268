// Stand-in for kotlin.io.CloseableKt under the invented name z1.Closeables.
package z1;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {}

    /** Closeable.closeFinally(cause). */
    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
