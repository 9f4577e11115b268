// Stand-in for androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector under its shrunk name G1.h_2: a real
// DefaultAnalyticsCollector. p mirrors the player set with setPlayer (when it is a y1.M_2), m wraps the private media
// period queue tracker (C4.sk); o(windowIndex, mediaPeriodId, error) = onDrmSessionManagerError.
package G1;

import android.os.Looper;
import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import java.lang.reflect.Field;

public class h_2 extends DefaultAnalyticsCollector {
    public y1.M_2 p;
    public final C4.sk m;

    public h_2(Clock clock) {
        super(clock);
        try {
            Field field = DefaultAnalyticsCollector.class.getDeclaredField("mediaPeriodQueueTracker");
            field.setAccessible(true);
            this.m = C4.sk.of(field.get(this));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void setPlayer(Player player, Looper looper) {
        super.setPlayer(player, looper);
        this.p = player instanceof y1.M_2 ? (y1.M_2) player : null;
    }

    public void o(int windowIndex, P1.B_2 mediaPeriodId, Exception error) {
        onDrmSessionManagerError(windowIndex, mediaPeriodId == null ? null : mediaPeriodId.real, error);
    }
}
