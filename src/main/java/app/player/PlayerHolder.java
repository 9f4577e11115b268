/*
 * Process-wide slot for one ExoPlayer handed between screens. A player parked in player with its
 * URL in currentUrl is returned by takePlayerFor only when the URL matches both that record and
 * the player's current media item and the player can still play. It is then published through
 * playerState for getPlayer readers. Every takePlayerFor call empties the parked slot.
 */
package app.player;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerHolder {
    /**
     * Snapshot state, so composables that read getPlayer recompose when takePlayerFor publishes a
     * player.
     */
    public static final MutableState playerState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    public static boolean pending;
    public static ExoPlayer player;
    public static String currentUrl = "";

    public static ExoPlayer getPlayer() {
        return (ExoPlayer) playerState.getValue();
    }

    public static boolean isPlayable(ExoPlayer exoPlayer) {
        Intrinsics.checkNotNullParameter(exoPlayer, "p");
        Object objCreateFailure;
        try {
            // Media3 playback state 1 is idle and 4 is ended; only buffering or ready with no
            // player error counts as playable, and any exception counts as not playable.
            objCreateFailure = exoPlayer.getPlayerError() == null && exoPlayer.getPlaybackState() != 1 && exoPlayer.getPlaybackState() != 4;
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        Object objCreateFailure2 = Boolean.FALSE;
        return ((Boolean) (true ^ (objCreateFailure instanceof Result.Failure) ? objCreateFailure : objCreateFailure2)).booleanValue();
    }

    public static ExoPlayer takePlayerFor(String str) {
        Intrinsics.checkNotNullParameter(str, "url");
        ExoPlayer exoPlayer = player;
        ExoPlayer exoPlayer2 = (exoPlayer == null || !Intrinsics.areEqual(currentUrl, str) || !Intrinsics.areEqual(getUrl(exoPlayer), str) || !isPlayable(exoPlayer)) ? null : exoPlayer;
        // Cleared even on a mismatch, so the slot hands out a player at most once; a rejected
        // player is only dropped from the slot here.
        player = null;
        currentUrl = "";
        if (exoPlayer2 != null) {
            playerState.setValue(exoPlayer2);
            pending = false;
        }
        return exoPlayer2;
    }

    public static String getUrl(ExoPlayer exoPlayer) {
        Intrinsics.checkNotNullParameter(exoPlayer, "p");
        Object objCreateFailure;
        try {
            Object string = null;
            MediaItem mediaItem = exoPlayer.getCurrentMediaItem();
            if (mediaItem != null) {
                MediaItem.LocalConfiguration localConfiguration = mediaItem.localConfiguration;
                if (localConfiguration != null) {
                    // A URL in a TsTag takes precedence over the item URI; a tag of another type
                    // throws, which ends as "".
                    TsTag tsTag = (TsTag) localConfiguration.tag;
                    if (tsTag != null) {
                        string = tsTag.url;
                    }
                    if (string == null) {
                        string = localConfiguration.uri.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    }
                }
            }
            if (string == null) {
                string = "";
            }
            objCreateFailure = string;
        } catch (Throwable th) {
            objCreateFailure = ResultKt.createFailure(th);
        }
        return (String) (objCreateFailure instanceof Result.Failure ? "" : objCreateFailure);
    }
}
