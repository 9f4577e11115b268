// Stand-in for androidx.media3.exoplayer.analytics.PlayerId.LogSessionIdApi31 under the invented name
// app.player.SessionState (the real class is package-private): G1.o_2.b, holding the log session id its
// PlayerId had when wrapped (sessionId). The id is set on the real PlayerId (setLogSessionId).
package app.player;

import android.os.Build;
import androidx.media3.exoplayer.analytics.PlayerId;

public final class SessionState {
    public Object sessionId;

    public SessionState(PlayerId playerId) {
        this.sessionId = Build.VERSION.SDK_INT >= 31 ? playerId.getLogSessionId() : null;
    }
}
