/*
 * Wraps a stream together with its final URL and a label. Closing it shuts the stream and then
 * runs the onClose callback.
 */
package app.player;

import java.io.Closeable;
import java.io.InputStream;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class Response implements Closeable {
    public final Function0 onClose;
    public volatile boolean closed;
    public final String finalUrl;
    public final InputStream stream;
    public final String label;

    public Response(InputStream inputStream, String finalUrl, String label, Function0 onClose) {
        Intrinsics.checkNotNullParameter(finalUrl, "finalUrl");
        this.stream = inputStream;
        this.finalUrl = finalUrl;
        this.label = label;
        this.onClose = onClose;
    }

    @Override
    public final void close() {
        // Later calls return at once, so a second close reaches neither the stream nor the
        // callback.
        if (this.closed) {
            return;
        }
        this.closed = true;
        try {
            this.stream.close();
        } catch (Throwable th) {
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        this.onClose.invoke();
    }
}
