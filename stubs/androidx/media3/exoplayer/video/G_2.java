// Stand-in for androidx.media3.exoplayer.video.VideoSink.VideoSinkException (final) under its shrunk name G_2:
// a checked exception carrying the real one (built from the same cause and format).
package androidx.media3.exoplayer.video;

import mediaformat.StreamFormat;

public final class G_2 extends Exception {
    public final VideoSink.VideoSinkException real;

    public G_2(Throwable cause, StreamFormat format) {
        super(cause);
        real = new VideoSink.VideoSinkException(cause, format.real);
    }
}
