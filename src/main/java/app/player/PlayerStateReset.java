/*
 * A no-argument action that first sets visibleState to false and then hands the whole captured
 * player state to PlaybackUtils.handleTimeshiftControl, returning Unit. It keeps no state of its
 * own: the constructor stores references to the ExoPlayer, the controller and the many observable
 * holders. The call therefore works on whatever values those holders carry when invoke runs, not
 * when the action was built. Each invoke repeats both steps.
 */
package app.player;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.guide.Provider;
import functions.Callback;
import jobs.JobHandle;
import kotlin.Unit;
import runtime.ObservableInt;
import runtime.ObservableLong;
import runtime.ObservableState;

public final class PlayerStateReset implements Callback {

    /**
     * This is the only holder this class writes to itself; every other field is only forwarded.
     */
    public final ObservableState visibleState;
    public final PlaybackController controller;
    public final PlayerStats stats;
    public final ExoPlayer player;
    public final ObservableState errorState;
    public final ObservableState statusState;
    public final ObservableInt retryCount;
    public final ObservableState seekActive;
    public final ObservableInt seekSteps;
    public final ObservableState seekLabel;
    public final ObservableLong seekTarget;
    public final ObservableInt seekDirection;
    public final ObservableState overlayText;
    public final ObservableState pausedState;
    public final ObservableInt selectedIndex;
    public final ObservableState menuState;
    public final PlayerUiState uiState;
    public final ObservableLong startTime;
    public final ObservableInt audioIndex;
    public final ObservableState audioMenu;
    public final ObservableState subtitleMenu;
    public final ObservableInt subtitleIndex;
    public final ObservableState qualityMenu;
    public final ObservableInt qualityIndex;
    public final ObservableInt speedIndex;
    public final ObservableState speedMenu;
    public final ObservableLong livePosition;
    /**
     * isLive is the one plain value here and is fixed at construction, unlike the holders around
     * it.
     */
    public final boolean isLive;
    /**
     * The channel list and the provider are stored as passed, so later changes to that same list
     * object are visible when invoke runs.
     */
    public final List channels;
    public final Provider provider;
    public final ObservableState currentChannel;
    public final JobHandle scope;
    public final Context context;

    /**
     * The parameters follow the order in which the fields are forwarded at invoke, with
     * visibleState first and not forwarded. Keeping the two lists aligned matters because many
     * neighbouring parameters share a type, so swapping two ObservableInt or ObservableState
     * arguments would still compile.
     */
    public PlayerStateReset(ObservableState visibleState, PlaybackController controller, PlayerStats stats, ExoPlayer player,
            ObservableState errorState, ObservableState statusState, ObservableInt retryCount, ObservableState seekActive,
            ObservableInt seekSteps, ObservableState seekLabel, ObservableLong seekTarget, ObservableInt seekDirection,
            ObservableState overlayText, ObservableState pausedState, ObservableInt selectedIndex, ObservableState menuState,
            PlayerUiState uiState, ObservableLong startTime, ObservableInt audioIndex, ObservableState audioMenu,
            ObservableState subtitleMenu, ObservableInt subtitleIndex, ObservableState qualityMenu, ObservableInt qualityIndex,
            ObservableInt speedIndex, ObservableState speedMenu, ObservableLong livePosition, boolean isLive,
            List channels, Provider provider, ObservableState currentChannel, JobHandle scope, Context context) {
        this.visibleState = visibleState;
        this.controller = controller;
        this.stats = stats;
        this.player = player;
        this.errorState = errorState;
        this.statusState = statusState;
        this.retryCount = retryCount;
        this.seekActive = seekActive;
        this.seekSteps = seekSteps;
        this.seekLabel = seekLabel;
        this.seekTarget = seekTarget;
        this.seekDirection = seekDirection;
        this.overlayText = overlayText;
        this.pausedState = pausedState;
        this.selectedIndex = selectedIndex;
        this.menuState = menuState;
        this.uiState = uiState;
        this.startTime = startTime;
        this.audioIndex = audioIndex;
        this.audioMenu = audioMenu;
        this.subtitleMenu = subtitleMenu;
        this.subtitleIndex = subtitleIndex;
        this.qualityMenu = qualityMenu;
        this.qualityIndex = qualityIndex;
        this.speedIndex = speedIndex;
        this.speedMenu = speedMenu;
        this.livePosition = livePosition;
        this.isLive = isLive;
        this.channels = channels;
        this.provider = provider;
        this.currentChannel = currentChannel;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // visibleState is set false before handleTimeshiftControl runs, and it is not among the
        // values passed to that call.
        PlaybackUtils.setBooleanState(this.visibleState, false);
        // All 32 remaining fields are passed in declaration order, controller first and context
        // last.
        PlaybackUtils.handleTimeshiftControl(this.controller, this.stats, this.player, this.errorState,
                this.statusState, this.retryCount, this.seekActive, this.seekSteps, this.seekLabel, this.seekTarget,
                this.seekDirection, this.overlayText, this.pausedState, this.selectedIndex, this.menuState, this.uiState,
                this.startTime, this.audioIndex, this.audioMenu, this.subtitleMenu, this.subtitleIndex,
                this.qualityMenu, this.qualityIndex, this.speedIndex, this.speedMenu,
                this.livePosition, this.isLive, this.channels, this.provider, this.currentChannel,
                this.scope, this.context);
        return Unit.INSTANCE;
    }
}
