// Stand-in for androidx.media3.common.Format under the invented name app.media.MediaSourceState. Format is final,
// so this wraps one (of); the code only stores and passes it.
package app.media;

import androidx.media3.common.Format;

public final class MediaSourceState {
    public final Format real;

    private MediaSourceState(Format real) {
        this.real = real;
    }

    public static MediaSourceState of(Format real) {
        return real == null ? null : new MediaSourceState(real);
    }
}
