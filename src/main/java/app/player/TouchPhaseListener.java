/*
 * Forwards a media3 TimeBar's scrub gestures to PlayerModel callbacks: a start signals the scrub
 * and seeks to the touched spot, each move seeks again, and the end of the gesture is ignored.
 */
package app.player;

import player.PlayerModel;
import androidx.media3.ui.TimeBar;

public final class TouchPhaseListener implements TimeBar.OnScrubListener {

    public final PlayerModel player;

    public TouchPhaseListener(PlayerModel player) {

        this.player = player;
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {

        this.player.getOnScrubTo().invoke(position);
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        PlayerModel player = this.player;
        // The start signal fires before the first position is sent through onScrubTo, the same
        // path that moves use.
        player.getOnScrubStart().invoke();
        player.getOnScrubTo().invoke(position);
    }

    /**
     * Stop and cancel do nothing, so no final position or end signal reaches the model.
     */
    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
    }
}
