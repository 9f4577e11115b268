// Stand-in for kotlin.io.CloseableKt under the invented name util.Closeables.
package util;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {}

    /** Closeable.closeFinally(cause). */
    public static void closeFinally(Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }

    /** Char.isWhitespace() (CharsKt), merged into the same holder. */
    public static boolean isWhitespace(char c) { return kotlin.text.CharsKt.isWhitespace(c); }
}
