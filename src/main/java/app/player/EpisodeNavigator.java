/*
 * Handles a step request for episode playback: a positive step moves to the next item and a
 * negative step moves to the previous one. Forward moves go to PlaybackUtils.playNextEpisode with
 * the same collaborators. Backward moves are done inline: save progress, send stats, reset the
 * per-item trackers and the CountdownController, then seek to the earlier item at its stored
 * resume position and start playback. At either end of the list, a message is written to
 * errorMessage instead.
 */
package app.player;

import android.content.Context;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class EpisodeNavigator implements j4.Function1 {
    public final boolean enabled;
    public final ExoPlayer player;
    public final VodPlayData playlist;
    public final PlayerDatabase repository;
    public final TapTracker controls;
    public final PlaybackStats2 progressStore;
    public final PlaybackStats sessionTracker;
    public final PlaybackStatsListener pendingEpisode;
    public final CountdownController countdown;
    public final SignalWaiter progressTracker;
    public final Provider channelInfo;
    public final Context context;
    public final J.e0_2 indexState;
    public final J.i0_2 selectedIndex;
    public final J.e0_2 focusView;
    public final J.e0_2 errorMessage;

    public EpisodeNavigator(boolean z2, ExoPlayer exoPlayer, VodPlayData selection, TapTracker tapTracker, PlayerDatabase playerDatabase, PlaybackStats2 playbackStats2, PlaybackStats playbackStats, PlaybackStatsListener playbackStatsListener, CountdownController countdownController, SignalWaiter signalWaiter, Provider provider, Context context, J.e0_2 mutableState, J.i0_2 intState, J.e0_2 mutableState2, J.e0_2 mutableState3) {
        this.enabled = z2;
        this.player = exoPlayer;
        this.playlist = selection;
        this.controls = tapTracker;
        this.repository = playerDatabase;
        this.progressStore = playbackStats2;
        this.sessionTracker = playbackStats;
        this.pendingEpisode = playbackStatsListener;
        this.countdown = countdownController;
        this.progressTracker = signalWaiter;
        this.channelInfo = provider;
        this.context = context;
        this.indexState = mutableState;
        this.selectedIndex = intState;
        this.focusView = mutableState2;
        this.errorMessage = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxes the step, so a null argument would throw here.
        int iIntValue = (Integer) obj;
        // When disabled, it returns false and leaves the player and all state untouched.
        if (!this.enabled) {
            return false;
        }
        VodPlayData selection = this.playlist;
        PlayerDatabase playerDatabase = this.repository;
        J.e0_2 mutableState = this.indexState;
        J.e0_2 mutableState2 = this.focusView;
        J.e0_2 mutableState3 = this.errorMessage;
        ExoPlayer exoPlayer = this.player;
        List list = selection.items;
        TapTracker tapTracker = this.controls;
        PlaybackStats2 playbackStats2 = this.progressStore;
        PlaybackStats playbackStats = this.sessionTracker;
        PlaybackStatsListener playbackStatsListener = this.pendingEpisode;
        CountdownController countdownController = this.countdown;
        SignalWaiter signalWaiter = this.progressTracker;
        Provider provider = this.channelInfo;
        Context context = this.context;
        J.i0_2 intState = this.selectedIndex;
        if (iIntValue > 0) {
            F1.E_2 mediaController18 = (F1.E_2) exoPlayer;
            // Example: with 5 items, a v() of 3 gives 4 < 5 and advances, while a v() of 4 gives
            // 5, which is not below 5, so the last-episode message is shown.
            if (mediaController18.v() + 1 < list.size()) {
                PlaybackUtils.playNextEpisode(tapTracker, signalWaiter, playbackStats2, countdownController, selection, playbackStatsListener, playbackStats, provider, playerDatabase, mutableState, mutableState2, intState, context, mediaController18);
            } else {
                mutableState3.setValue("This is the last episode");
            }
        } else if (iIntValue < 0) {
            // The tap tracker is reset on every backward request, even one that ends at the
            // first-episode message.
            tapTracker.reset();
            F1.E_2 mediaController19 = (F1.E_2) exoPlayer;
            // v() is passed through a.a_2.s with bounds 0 and size minus one, then reduced by one;
            // a result below zero means there is no earlier item.
            int iClamp = a.a_2.s(mediaController19.v(), 0, list.size() - 1) - 1;
            if (iClamp < 0) {
                mutableState3.setValue("This is the first episode");
            } else {
                // Progress and stats for the item being left are recorded before any state is
                // reset or the player seeks, because the seek would change the item these calls
                // read.
                PlaybackUtils.saveProgress(mediaController19, selection, provider, playerDatabase, context, false);
                PlaybackUtils.sendPlaybackStats(playbackStats, mediaController19, playbackStats2, context, selection);
                // The per-item trackers are restarted for the target index and the selection
                // states are set to -1.
                playbackStats2.start(iClamp);
                playbackStats.reset();
                playbackStatsListener.started.set(false);
                mutableState.setValue(-1);
                intState.f(-1);
                // Clears the running countdown, and a zero lastPosition makes the next
                // CountdownController.update compute a delta of zero instead of a jump across
                // items.
                countdownController.currentId = -1;
                countdownController.lastPosition = 0L;
                signalWaiter.publishState(iClamp);
                mediaController19.w0(F1.r0.d);
                // Seeks to the earlier item at the resume position stored for this provider and
                // that item's j value.
                mediaController19.X(iClamp, playerDatabase.getResumePosition(provider.id, (String) ((W3.g) list.get(iClamp)).j), false);
                mediaController19.f(true);
                try {
                    // Any Throwable from reading or focusing the view is handed to n_2.s, so a
                    // focus failure doesn't abort the step.
                    View view = (player.PlayerModel) mutableState2.getValue();
                    if (view != null) {
                        view.requestFocus();
                    }
                } catch (Throwable th) {
                    com.google.android.gms.internal.cast.n_2.s(th);
                }
            }
        }
        // Every enabled call returns true, including a step of zero, which does nothing.
        return true;
    }
}
