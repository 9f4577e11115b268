// Stand-in for kotlin.io.CloseableKt under the invented name ioutil.Closeables.
package ioutil;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {}

    /** Closeable.closeFinally(cause). */
    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
