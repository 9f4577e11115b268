// Stand-in for androidx.media3.common.PlaybackException under its shrunk name y1.G_2. Exceptions the player
// hands back are wrapped (of): an ExoPlaybackException becomes an F1.o_2. j mirrors errorCode; a() is
// getErrorCodeName().
package y1;

import androidx.media3.common.PlaybackException;
import androidx.media3.exoplayer.ExoPlaybackException;

public class G_2 extends PlaybackException {
    public final PlaybackException real;
    public final int j;

    protected G_2(PlaybackException real) {
        super(real.getMessage(), real.getCause(), real.errorCode, real.extras, real.timestampMs);
        this.real = real;
        this.j = real.errorCode;
    }

    public static G_2 of(PlaybackException exception) {
        if (exception == null || exception instanceof G_2) return (G_2) exception;
        if (exception instanceof ExoPlaybackException) return new F1.o_2((ExoPlaybackException) exception);
        return new G_2(exception);
    }

    /** getErrorCodeName(). */
    public String a() {
        return real.getErrorCodeName();
    }
}
