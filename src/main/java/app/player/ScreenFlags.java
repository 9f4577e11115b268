package app.player;

import java.util.Collection;
import java.util.Map;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

/** Whether a screen's state says something is open that Back should close first. */
public final class ScreenFlags {
    private ScreenFlags() {
    }

    /** A side panel is open: its state holds true, a non-empty list, a chosen index (0 or more) or any other value. */
    public static boolean hasOpenPanel(MutableState state) {
        return isOpen(state.getValue());
    }

    /** A dialog is open, by the same rule as hasOpenPanel. */
    public static boolean hasOpenDialog(MutableState state) {
        return isOpen(state.getValue());
    }

    /** A bottom sheet is open, by the same rule as hasOpenPanel. */
    public static boolean hasOpenSheet(MutableState state) {
        return isOpen(state.getValue());
    }

    /** The player is showing an episode or a movie, so Back belongs to the player first. */
    public static boolean shouldHandlePlayerBack(MutableState episodeState, MutableState vodState, ExoPlayer player) {
        return player != null && (episodeState.getValue() != null || vodState.getValue() != null);
    }

    private static boolean isOpen(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Collection) {
            return !((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map) value).isEmpty();
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() >= 0;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        return true;
    }
}
