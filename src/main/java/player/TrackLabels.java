package player;

import java.util.List;

import app.player.PlayError;

/**
 * The rows of the player's options menu that step through values with OK, told apart by the
 * prefixes app.player.PlaybackUtils.buildSettingsMenu gives their labels ("Picture: Fit",
 * "Speed: 1.5×" ...).
 */
public final class TrackLabels {
    public static final List<String> LABELS = kotlin.collections.CollectionsKt.listOf(
            "Picture: ", "Sound: ", "Subtitles: ", "Speed: ", "Brightness: ", "Playback info: ");

    private TrackLabels() {
    }

    /** Whether the row's label is one of a row that steps through values. */
    public static boolean isToggle(String label) {
        for (String prefix : LABELS) {
            if (label.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the problem came from the software decoder, the fallback of the hardware one. */
    public static boolean isFallback(PlayError issue) {
        return issue.decoderSoft;
    }
}
