package app.player;

import java.util.List;

/**
 * The player's small fixed rules. AppSettings reads entries only at the start of isConfirmExit and
 * getZapGapInfo and does not use the value; no caller in the tree lists any rule, so it stays empty.
 */
public final class PlayerRules {
    public static final List entries = List.of();

    private PlayerRules() {}

    /**
     * Which level a vertical slide started at (x, y) on a width x height picture changes: the left
     * half brightness, the right half volume; null within side of the left / right edges or within
     * top / bottom of the top and bottom edges (the system gesture strips).
     */
    public static GestureKind slideZone(float x, float y, float width, float height, float side, float top, float bottom) {
        if (x < side || x > width - side || y < top || y > height - bottom) {
            return null;
        }
        return x < width / 2 ? GestureKind.BRIGHTNESS : GestureKind.VOLUME;
    }

    /** The zone on the self test's 1000 x 2000 px picture with 144 px strips (48 dp at density 3). */
    public static GestureKind slideZoneAt(float x, float y) {
        return slideZone(x, y, 1000.0f, 2000.0f, 144.0f, 144.0f, 144.0f);
    }

    /**
     * What a reminder card does when its countdown runs out: steps aside when the show's channel
     * already plays or the setting says stay, waits while a PIN pad or a menu is open, else switches.
     */
    public static SwitchMode runoutAction(boolean alreadyPlaying, boolean switchSetting, boolean pinPadOpen, boolean menuOpen) {
        if (alreadyPlaying || !switchSetting) {
            return SwitchMode.ASIDE;
        }
        if (pinPadOpen || menuOpen) {
            return SwitchMode.WAIT;
        }
        return SwitchMode.SWITCH;
    }

    /** The reminder card's countdown line, for the remote (TV) or for touch. */
    public static String countdownText(long secondsLeft, boolean tv) {
        return tv
                ? "Switching in " + secondsLeft + " s \u00b7 OK now \u00b7 Back stay"
                : "Switching in " + secondsLeft + " s \u00b7 tap to watch now \u00b7 \u2715 to stay";
    }
}
