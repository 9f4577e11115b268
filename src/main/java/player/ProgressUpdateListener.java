/*
 * PlayerControlView calls onProgressUpdate with the current position. The listener formats that
 * position and the player's duration into the owner's label views, skipping any label that is null
 * and the duration when there is no player.
 */
package player;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.ui.PlayerControlView;

import java.util.Formatter;
import java.util.Locale;

/** Writes the position and the duration into the controls' own time and duration labels. */
public final class ProgressUpdateListener implements PlayerControlView.ProgressUpdateListener {
    public final int kind;
    public final PlayerModel owner;
    /**
     * One buffer and formatter serve both labels. Util.getStringForTime clears the buffer before
     * each use, so text does not pile up between calls.
     */
    private final StringBuilder text = new StringBuilder();
    private final Formatter formatter = new Formatter(this.text, Locale.getDefault());

    public ProgressUpdateListener(int kind, PlayerModel owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onProgressUpdate(long position, long bufferedPosition) {
        PlayerModel owner = this.owner;
        if (owner.timeLabel != null) {
            owner.timeLabel.setText(Util.getStringForTime(this.text, this.formatter, position));
        }
        Player player = owner.getPlayer();
        if (owner.durationLabel != null && player != null) {
            // An unknown duration (C.TIME_UNSET) blanks the label, while 90000 ms is shown as
            // 01:30.
            long duration = player.getDuration();
            owner.durationLabel.setText(duration == C.TIME_UNSET ? "" : Util.getStringForTime(this.text, this.formatter, duration));
        }
    }
}
