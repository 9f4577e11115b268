// Stand-in for androidx.media3.exoplayer.ExoPlaybackException under its shrunk name F1.o_2 (final in media3, so
// it wraps one). Mirrors: l type, m rendererName, o rendererFormat. new F1.o_2(type, cause, errorCode) builds
// the real exception with the matching factory.
package F1;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlaybackException;
import java.io.IOException;

public final class o_2 extends y1.G_2 {
    public final int l;
    public final String m;
    public final y1.o_2 o;

    public o_2(ExoPlaybackException real) {
        super(real);
        this.l = real.type;
        this.m = real.rendererName;
        this.o = y1.o_2.of(real.rendererFormat);
    }

    public o_2(int type, Throwable cause, int errorCode) {
        this(create(type, cause, errorCode));
    }

    /** createForRenderer(cause, rendererName, rendererIndex, format, formatSupport, isRecoverable, errorCode); type is TYPE_RENDERER. */
    public o_2(int type, Throwable cause, int errorCode, String rendererName, int rendererIndex, y1.o_2 format, int formatSupport,
            boolean isRecoverable) {
        this(ExoPlaybackException.createForRenderer(cause, rendererName, rendererIndex, format == null ? null : format.real,
                formatSupport, isRecoverable, errorCode));
    }

    private static ExoPlaybackException create(int type, Throwable cause, int errorCode) {
        switch (type) {
            case ExoPlaybackException.TYPE_SOURCE:
                return ExoPlaybackException.createForSource((IOException) cause, errorCode);
            case ExoPlaybackException.TYPE_RENDERER:
                return ExoPlaybackException.createForRenderer(cause, null, C.INDEX_UNSET, null, C.FORMAT_HANDLED, false, errorCode);
            default:
                return ExoPlaybackException.createForUnexpected((RuntimeException) cause, errorCode);
        }
    }
}
