// Stand-in for the static PlayerId.LogSessionIdApi31.UNSET of the Media3 the code was built against, under the
// invented holder name app.player.PreviewSession: the unset log session (LOG_SESSION_ID_NONE), here the
// SessionState of PlayerId.UNSET.
package app.player;

import androidx.media3.exoplayer.analytics.PlayerId;

public final class PreviewSession {
    public static final SessionState state = new SessionState(PlayerId.UNSET);

    private PreviewSession() {
    }
}
