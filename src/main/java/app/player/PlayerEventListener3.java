/*
 * Reacts to player callbacks for one VOD session, keeping Compose state holders, a SessionTimer,
 * stats objects and the database in step with the player. State 3 clears the decoder note and the
 * stall flag and stamps the timer. State 4 saves progress, sends stats and runs onBack. An error
 * that contains a DataException is retried after a delay, up to three times per item; any other
 * error becomes an ErrFacts record handed to a ZapUiUpdater launched on the scope. A media item
 * change resets all per-item state, and on reason 1 it also records the item that was left.
 */
package app.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PortalClient;
import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.Iterator;
import java.util.List;

public final class PlayerEventListener3 implements y1.K_2 {
    public final j4.a_2 $onBack;
    public final J.e0_2 $stalled$delegate;
    public final ExoPlayer $player;
    public final VodPlayData $entry;
    public final Provider $active;
    public final PlayerDatabase $repository;
    public final Context $context;
    public final PlaybackStats $stats;
    public final PlaybackStats2 $history;
    public final J.e0_2 $resync$delegate;
    public final TapTracker $channelTap;
    public final SignalWaiter $playError;
    public final CountdownController $mediaSession;
    /**
     * Single-element array used as a mutable flag that other code shares; l clears it for each new
     * item, and F copies it into the ErrFacts record.
     */
    public final boolean[] $handled;
    public final PlaybackStatsListener $playback;
    public final J.e0_2 $currentTitle$delegate;
    public final J.i0_2 $currentIndex$delegate;
    public final J.i0_2 $displayed$delegate;
    public final J.i0_2 $sizeFactor$delegate;
    public final J.e0_2 $osdPlayback$delegate;
    public final J.e0_2 $serialDecoder$delegate;
    public final SessionTimer $timeBasedBuffer;
    public final boolean $useDirect;
    public final J.i0_2 $autoRetries$delegate;
    public final t4.v $scope;

    public PlayerEventListener3(SessionTimer sessionTimer, j4.a_2 $onBack, J.e0_2 $serialDecoder$delegate, J.e0_2 $stalled$delegate, ExoPlayer $player, VodPlayData $entry, Provider $active, PlayerDatabase $repository, Context $context, PlaybackStats $stats, PlaybackStats2 $history, J.i0_2 $sizeFactor$delegate, TapTracker $channelTap, SignalWaiter $playError, CountdownController $mediaSession, boolean[] $handled, PlaybackStatsListener $playback, J.e0_2 $currentTitle$delegate, J.i0_2 $autoRetries$delegate, J.i0_2 $currentIndex$delegate, J.i0_2 $displayed$delegate, J.e0_2 $osdPlayback$delegate, J.e0_2 $resync$delegate, boolean $useDirect, t4.v $scope) {
        this.$timeBasedBuffer = sessionTimer;
        this.$onBack = $onBack;
        this.$serialDecoder$delegate = $serialDecoder$delegate;
        this.$stalled$delegate = $stalled$delegate;
        this.$player = $player;
        this.$entry = $entry;
        this.$active = $active;
        this.$repository = $repository;
        this.$context = $context;
        this.$stats = $stats;
        this.$history = $history;
        this.$sizeFactor$delegate = $sizeFactor$delegate;
        this.$channelTap = $channelTap;
        this.$playError = $playError;
        this.$mediaSession = $mediaSession;
        this.$handled = $handled;
        this.$playback = $playback;
        this.$currentTitle$delegate = $currentTitle$delegate;
        this.$autoRetries$delegate = $autoRetries$delegate;
        this.$currentIndex$delegate = $currentIndex$delegate;
        this.$displayed$delegate = $displayed$delegate;
        this.$osdPlayback$delegate = $osdPlayback$delegate;
        this.$resync$delegate = $resync$delegate;
        this.$useDirect = $useDirect;
        this.$scope = $scope;
    }

    @Override // y1.K_2
    public final void A(int state) {
        if (state == 3) {
            this.$serialDecoder$delegate.setValue(null);
            PlaybackUtils.setFlag(this.$stalled$delegate, false);
            long now = SystemClock.elapsedRealtime();
            SessionTimer sessionTimer = this.$timeBasedBuffer;
            // pausedAt is stamped only while it is still 0, so a repeated state 3 keeps the first
            // time; l sets it back to 0 for each new item.
            if (sessionTimer.pausedAt == 0L) {
                sessionTimer.pausedAt = now;
            }
        }
        if (state == 4) {
            // Progress is saved and stats are sent before onBack runs, so both read the player
            // before the caller's back action.
            PlaybackUtils.saveProgress(this.$player, this.$entry, this.$active, this.$repository, this.$context, false);
            PlaybackUtils.sendPlaybackStats(this.$stats, this.$player, this.$history, this.$context, this.$entry);
            this.$onBack.d();
        }
    }

    @Override // y1.K_2
    public final void F(y1.G_2 error) {
        k4.h_2.e(error, "e");

        // retry a few times while the previous episode's decoder is still being released
        Iterator iterator = r4.k_2.q0(error, new PredicateMapper(3)).iterator();
        // Only the first DataException in the sequence decides what happens. While autoRetries is
        // below 3, the count goes up, a message is shown and DelayedRunnable is posted to the main
        // looper after 2000 ms. Once the count reaches 3, the loop stops and the error is reported
        // below. For example, counts 0, 1 and 2 each retry, and the fourth such error is reported.
        while (iterator.hasNext()) {
            Throwable throwable = (Throwable) iterator.next();
            if (throwable instanceof DataException) {
                if (this.$autoRetries$delegate.e() < 3) {
                    A.u_2.t(this.$autoRetries$delegate, 1);
                    this.$osdPlayback$delegate.setValue("Waiting for the previous episode to close\u2026");
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new app.work.DelayedRunnable(this, this.$player), 2000L);
                    return;
                }
                break;
            }
        }

        String errorMsg = error.a();
        this.$history.error = errorMsg;
        long now = SystemClock.elapsedRealtime();
        this.$timeBasedBuffer.resume(now);

        F1.E_2 exoPlayer = (F1.E_2) this.$player;
        int mediaItemIndex = exoPlayer.v();
        boolean useDirect = this.$useDirect;
        // The content counts as MOVIE only when entry.ref is empty and useDirect is false; a
        // non-empty ref or direct playback gives EPISODE.
        ContentKind contentKind = this.$entry.ref.length() == 0 && !useDirect ? ContentKind.MOVIE : ContentKind.EPISODE;
        List httpErrorCodes = PlaybackErrors.httpErrorCodes;
        // F0 is called before each read of P and Q, and Q is used only when P is null.
        exoPlayer.F0();
        y1.o_2 format = exoPlayer.P;

        if (format == null) {
            exoPlayer.F0();
            format = exoPlayer.Q;
        }

        boolean isKept = !DecoderKeepCache.INSTANCE.flagForPlayer(this.$player);
        ErrFacts failureInfo = PlaybackErrors.collectFailureInfo(error, format, null, isKept, 4);
        // The collected record is copied with the current handled[0] placed into it, so the report
        // carries the flag as it stands for this item.
        failureInfo = ErrFacts.copy(failureInfo, 0, 0, false, false, false, false, false, false, false, 0, 0, 0.0F, null, null, this.$handled[0], false, false, 1966079);

        ZapUiUpdater serialRunnable = new ZapUiUpdater(this.$context, this.$active, contentKind, failureInfo, this.$player, mediaItemIndex, this.$stalled$delegate, this.$serialDecoder$delegate, null);
        t4.w_2.q(this.$scope, null, 0, serialRunnable, 3);
    }

    @Override // y1.K_2
    public final void d(int reason, y1.L_2 oldPosition, y1.L_2 newPosition) {
        k4.h_2.e(oldPosition, "o");
        k4.h_2.e(newPosition, "n");

        // On reason 1 the tap tracker is reset unless resync holds true. A null resync value would
        // fail when it is unboxed.
        if (reason == 1) {
            boolean isQuietMode = (Boolean) this.$resync$delegate.getValue();
            if (!isQuietMode) {
                this.$channelTap.reset();
            }
        }
    }

    @Override // y1.K_2
    public final void l(y1.y_2 mediaItem, int reason) {
        // All per-item state is reset first, whatever the reason. Size factor, countdown id and
        // title index go to -1. Retry count, handled flag, timer fields and current index go to 0.
        // The decoder note and the stall flag are cleared.
        this.$channelTap.reset();

        F1.E_2 exoPlayer = (F1.E_2) this.$player;
        int oldMediaItemIndex = exoPlayer.v();
        this.$playError.publishState(oldMediaItemIndex);
        this.$sizeFactor$delegate.f(-1);
        
        CountdownController mediaSession = this.$mediaSession;
        mediaSession.currentId = -1;
        mediaSession.lastPosition = 0L;
        
        PlaybackUtils.setIndex(-1, this.$currentTitle$delegate);
        this.$autoRetries$delegate.f(0);
        this.$serialDecoder$delegate.setValue(null);
        this.$handled[0] = false;
        
        SessionTimer timeBasedBuffer = this.$timeBasedBuffer;
        timeBasedBuffer.stepIndex = 0;
        timeBasedBuffer.startedAt = 0L;
        timeBasedBuffer.pausedAt = 0L;
        this.$currentIndex$delegate.f(0);
        
        PlaybackUtils.setFlag(this.$stalled$delegate, false);

        VodPlayData entry = this.$entry;
        // Only reason 1 records the item that was left. Its id is written through StoreWriteBlock
        // on the database and its stats are sent. Then history, stats and the started flag are
        // restarted for the new index.
        if (reason == 1) {
            // The item left is taken as the new index minus one, clamped at 0. Moving from index 2
            // to 3 gives 2, and a transition onto index 0 also gives 0.
            int prevIndex = exoPlayer.v() - 1;
            if (prevIndex < 0) {
                prevIndex = 0;
            }
            String id = (String) ((W3.g) entry.items.get(prevIndex)).j;

            StoreWriteBlock block = new StoreWriteBlock(this.$active, id, 1);
            Object companion = PlayerDatabase.guard;
            this.$repository.runAsync(null, block::invoke);
            PlaybackUtils.sendPlaybackStats(this.$stats, this.$player, this.$history, this.$context, entry);
            this.$history.start(((F1.E_2) this.$player).v());
            this.$stats.reset();
            this.$playback.started.set(false);
        }

        int newIndex = exoPlayer.v();
        this.$displayed$delegate.f(newIndex);
        
        // The title comes from entry.titles at the displayed index, looked up through t0. A null
        // result shows an empty title in the OSD.
        String cleanTitle = (String) X3.n_2.t0(this.$displayed$delegate.e(), entry.titles);
        String titleStr = cleanTitle != null ? cleanTitle : "";
        this.$osdPlayback$delegate.setValue(titleStr);
    }

    @Override // y1.K_2
    public final void s(int reason, boolean playWhenReady) {
        // When play is turned off with reason 5, the current index is stored in sizeFactor; l sets
        // sizeFactor back to -1 for each new item.
        if (!playWhenReady && reason == 5) {
            int index = ((F1.E_2) this.$player).v();
            this.$sizeFactor$delegate.f(index);
        }
    }
}
