package player;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.Composer;

import app.player.SearchScreenKt;

/** The player screen's helpers, under the names it gives them; each hands on to app.player.SearchScreenKt. */
public final class UiHelpers {
    private UiHelpers() {
    }

    /** The activity the context belongs to; null when there is none. */
    public static Activity findActivity(Context context) {
        return SearchScreenKt.findActivity(context);
    }

    /** The up-next card's title: the episode, with the show's name before it unless the title starts with it. */
    public static String formatEpisodeLabel(String title, String show) {
        return SearchScreenKt.prefixWithShow(title, show);
    }

    /** The decoder problem prompt (PlaybackErrorScreen): the issue, its text, the TV confirm label or the touch actions. */
    public static void DecoderPrompt(Object issue, boolean tv, Object modifier, Object text, Object confirmLabel, Object actions,
            Object hint, Composer composer, int changed, int defaults) {
        SearchScreenKt.PlaybackErrorScreen(issue, tv, modifier, text, confirmLabel, actions, hint, composer, changed, defaults);
    }

    /** The up-next card (UpNextPanel): title, seconds left, TV layout, focus, play and cancel actions. */
    public static void UpNextCard(Object title, int seconds, boolean tvMode, Object focus, Object onPlay, Object onCancel,
            Object modifier, Object onDismiss, Composer composer, int changed) {
        SearchScreenKt.UpNextPanel(title, seconds, tvMode, focus, onPlay, onCancel, modifier, onDismiss, composer, changed);
    }
}
