package player;

import app.player.CategoryStore;
import app.player.PlayError;

/** The text of the player screen's decoder prompt. */
public final class Messages {
    private Messages() {
    }

    /**
     * While a switch runs: the decoder being tried (the message CategoryStore.retryWithOtherDecoder
     * shows). Otherwise the problem's title, its suggested action on touch screens (TV shows the OK
     * line instead), and where playback goes on when a position is kept.
     */
    public static String decoderMessage(PlayError issue, Integer resumePosition, boolean switching, boolean touch, boolean fallback) {
        if (switching) {
            return "Trying the " + (fallback ? "hardware" : "software") + " decoder (just this time)";
        }
        StringBuilder text = new StringBuilder(issue.title);
        if (touch && issue.action.length() > 0) {
            text.append(" \u00b7 ").append(issue.action);
        }
        if (resumePosition != null && resumePosition > 0) {
            text.append(" \u00b7 goes on from ").append(CategoryStore.formatDuration(resumePosition.longValue()));
        }
        return text.toString();
    }
}
