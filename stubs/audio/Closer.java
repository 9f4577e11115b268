// Stand-in for kotlin.io.CloseableKt (closeFinally, the `use {}` epilogue) under the invented name audio.Closer;
// serves the playlist importers merged into android.support.v4.media.session.p_2.
package audio;

public final class Closer {
    private Closer() {
    }

    public static void close(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
