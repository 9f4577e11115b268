// Stand-in for androidx.media3.common.Player.PositionInfo under its shrunk name y1.L_2. PositionInfo is final,
// so this wraps one (of); the app only receives it (y1.K_2.d = onPositionDiscontinuity).
package y1;

import androidx.media3.common.Player;

public final class L_2 {
    public final Player.PositionInfo real;

    private L_2(Player.PositionInfo real) {
        this.real = real;
    }

    public static L_2 of(Player.PositionInfo positionInfo) {
        return positionInfo == null ? null : new L_2(positionInfo);
    }
}
