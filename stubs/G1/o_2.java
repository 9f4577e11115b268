// Stand-in for androidx.media3.exoplayer.analytics.PlayerId under its shrunk name G1.o_2. PlayerId is final, so
// this wraps one (of, a new wrapper each time: the real id is what counts); the app only passes it along (load
// controls hand it back to F1.l_2, which unwraps it).
package G1;

import androidx.media3.exoplayer.analytics.PlayerId;

public final class o_2 {
    public final PlayerId real;
    /** PlayerId.logSessionIdApi31. */
    public final app.player.SessionState b;

    private o_2(PlayerId real) {
        this.real = real;
        this.b = new app.player.SessionState(real);
    }

    public static o_2 of(PlayerId playerId) {
        return playerId == null ? null : new o_2(playerId);
    }
}
