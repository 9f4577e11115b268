/*
 * Listens to the player's cue output and shows a notice at most once per shown-flag array. On each
 * cue group it stops early if the notice was already shown or the group is empty. Otherwise it
 * asks GuideScreens for the track options and the selected index for argument 3, and checks that
 * track with CaptionMimeTypes. Only a match sets the flag, writes the message into the state
 * holder and moves the owner's cursor.
 */
package app.player;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import lazylist.internal.LazyListUtils;

// Shows a one-time notice when a caption track starts producing cues.
public final class CaptionsListener implements Player.Listener {
    /**
     * The flag is a one-element array so it can be shared with whoever built the listener; nothing
     * here clears it.
     */
    public final boolean[] shownFlag;
    public final ExoPlayer player;
    public final J.e0_2 state;
    public final J.i0_2 owner;

    public CaptionsListener(J.e0_2 state, J.i0_2 owner, ExoPlayer player, boolean[] shownFlag) {
        this.shownFlag = shownFlag;
        this.player = player;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final void onCues(CueGroup g) {
        boolean[] shown = this.shownFlag;
        if (!shown[0]) {
            Collection cues = g.cues;
            if (!cues.isEmpty()) {
                Set captionTypes = CaptionMimeTypes.captionTypes;
                y1.M_2 trackPlayer = (y1.M_2) this.player;
                ArrayList options = GuideScreens.listTrackOptions(trackPlayer, 3);
                int selected = GuideScreens.selectedTrackIndex(trackPlayer, 3);
                boolean captionsOn;
                if (selected >= 0 && CaptionMimeTypes.isCaptionMimeType(((y1.Z_2) trackPlayer.o().a().get(((TrackSelection) options.get(selected)).getGroupIndex())).b(((TrackSelection) options.get(selected)).getTrack()).n)) {
                    captionsOn = true;
                } else {
                    captionsOn = false;
                }

                if (captionsOn) {
                    shown[0] = true;
                    this.state.setValue("Closed captions on");
                    J.i0_2 ownerState = this.owner;
                    LazyListUtils.setAdvancedCursor(1, ownerState, ownerState);
                }
            }
        }
    }
}
