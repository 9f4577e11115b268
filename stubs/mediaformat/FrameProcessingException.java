// Stand-in for androidx.media3.common.VideoFrameProcessingException (final) under the invented name
// mediaformat.FrameProcessingException: a checked exception carrying the real one as its cause.
package mediaformat;

import androidx.media3.common.VideoFrameProcessingException;

public final class FrameProcessingException extends Exception {
    public final VideoFrameProcessingException real;

    public FrameProcessingException(VideoFrameProcessingException real) {
        super(real.getMessage(), real);
        this.real = real;
    }
}
