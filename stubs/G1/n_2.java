// Stand-in for androidx.media3.exoplayer.analytics.MediaMetricsListener under its shrunk name G1.n_2
// (d = its platform PlaybackSession). The real class is final with a private constructor: this builds the
// real listener through that constructor and holds it (real), which F1.E_2.c0 adds to the player.
package G1;

import android.content.Context;
import android.media.metrics.PlaybackSession;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

public final class n_2 {
    private static final MethodHandle CONSTRUCTOR;

    static {
        try {
            CONSTRUCTOR = MethodHandles.privateLookupIn(MediaMetricsListener.class, MethodHandles.lookup())
                    .findConstructor(MediaMetricsListener.class,
                            MethodType.methodType(void.class, Context.class, PlaybackSession.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final MediaMetricsListener real;
    public final PlaybackSession d;

    public n_2(Context context, PlaybackSession playbackSession) {
        try {
            this.real = (MediaMetricsListener) CONSTRUCTOR.invokeExact(context, playbackSession);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
        this.d = playbackSession;
    }
}
