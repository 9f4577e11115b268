/*
 * Builds the player's session when the effect starts and returns the teardown that runs when it
 * leaves. invoke turns vodPlayData.items into media items in the same order, loads them at the
 * stored start index and position, prepares and starts playback, then creates and attaches the two
 * listeners. Both listeners receive the same stats, counters and startedFlag objects, so those
 * three are the state the running session shares with the teardown. The returned lambda captures
 * only locals, so the fields of this effect are not read again after setup.
 */
package player;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.player.CountdownController;
import app.player.LoadMetricsListener;
import app.player.PlaybackStats;
import app.player.PlaybackStats2;
import app.player.PlaybackStatsListener;
import app.player.PlayerEventListener3;
import app.player.PlayerSession;
import app.player.SessionTimer;
import app.player.SignalWaiter;
import app.player.TapTracker;
import app.player.VodPlayData;
import app.player.WatchNextManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The player screen's DisposableEffect (the newer build's app.player.PlayerEffect): loads the
 * episodes of vodPlayData into the player (an .m3u8 URL is marked HLS), starting at its start index
 * and position, records the item as last played, resets the counters and stats, and attaches the
 * metrics listener (LoadMetricsListener) and the event listener (PlayerEventListener3). Disposal
 * detaches both, saves the position and sends the playback stats.
 */
public final class PlayerSetup implements fn.Action1 {
    public final ExoPlayer player;
    public final VodPlayData vodPlayData;
    public final Provider provider;
    public final PlaybackStats2 counters;
    public final PlaybackStats stats;
    public final PlaybackStatsListener statsListener;
    public final PlayerSession components;
    public final SignalWaiter signalWaiter;
    /**
     * The same array goes to both listeners, so a change to its element by either one is seen by
     * the other.
     */
    public final boolean[] startedFlag;
    public final SessionTimer sessionTimer;
    public final fn.Action0 onExit;
    public final runtime.StateHolder decoderIssueState;
    public final runtime.StateHolder switchingState;
    public final PlayerDatabase db;
    public final Context context;
    public final runtime.IntHolder targetIndexState;
    public final TapTracker tapTracker;
    public final CountdownController countdown;
    public final runtime.StateHolder upNextIndexState;
    public final runtime.IntHolder tickState;
    public final runtime.IntHolder retryState;
    public final runtime.IntHolder episodeIndexState;
    public final runtime.StateHolder statusState;
    public final runtime.StateHolder syncingState;
    public final boolean hasPlaylist;
    public final coroutines.TaskScope scope;

    public PlayerSetup(ExoPlayer player, VodPlayData vodPlayData, Provider provider, PlaybackStats2 counters, PlaybackStats stats,
            PlaybackStatsListener statsListener, PlayerSession components, SignalWaiter signalWaiter, boolean[] startedFlag,
            SessionTimer sessionTimer, fn.Action0 onExit, runtime.StateHolder decoderIssueState, runtime.StateHolder switchingState,
            PlayerDatabase db, Context context, runtime.IntHolder targetIndexState, TapTracker tapTracker, CountdownController countdown,
            runtime.StateHolder upNextIndexState, runtime.IntHolder tickState, runtime.IntHolder retryState,
            runtime.IntHolder episodeIndexState, runtime.StateHolder statusState, runtime.StateHolder syncingState,
            boolean hasPlaylist, coroutines.TaskScope scope) {
        this.player = player;
        this.vodPlayData = vodPlayData;
        this.provider = provider;
        this.counters = counters;
        this.stats = stats;
        this.statsListener = statsListener;
        this.components = components;
        this.signalWaiter = signalWaiter;
        this.startedFlag = startedFlag;
        this.sessionTimer = sessionTimer;
        this.onExit = onExit;
        this.decoderIssueState = decoderIssueState;
        this.switchingState = switchingState;
        this.db = db;
        this.context = context;
        this.targetIndexState = targetIndexState;
        this.tapTracker = tapTracker;
        this.countdown = countdown;
        this.upNextIndexState = upNextIndexState;
        this.tickState = tickState;
        this.retryState = retryState;
        this.episodeIndexState = episodeIndexState;
        this.statusState = statusState;
        this.syncingState = syncingState;
        this.hasPlaylist = hasPlaylist;
        this.scope = scope;
    }

    /**
     * effectScope is not read, and the result is the disposal handle built at the end.
     */
    @Override
    public final Object invoke(Object effectScope) {
        // One media item per episode, in play order; entry k is the stream URL.
        List entries = this.vodPlayData.items;
        // A null URL still adds an item without a URI, so item positions stay aligned with
        // vodPlayData.items and the start index names the same episode in both lists.
        ArrayList items = new ArrayList(entries.size());
        for (Object entry : entries) {
            String url = (String) ((W3.g) entry).k;
            MediaItem.Builder builder = new MediaItem.Builder();
            if (url != null) {
                builder.setUri(Uri.parse(url));
                // The match is case-sensitive and needs the URL to end there, so x.m3u8?t=1 or
                // X.M3U8 gets no MIME type.
                if (url.endsWith(".m3u8")) {
                    builder.setMimeType("application/x-mpegURL");
                }
            }
            items.add(builder.build());
        }
        final ExoPlayer exoPlayer = this.player;
        int startIndex = this.vodPlayData.start;
        long startMs = this.vodPlayData.startMs;
        // This replaces any items the player already held and sets the start item and position in
        // one call.
        exoPlayer.setMediaItems(items, startIndex, startMs);
        // The episode at the start index (clamped into the list) is recorded as last played; an
        // empty list throws here.
        Object current = ((W3.g) entries.get(Math.max(0, Math.min(startIndex, entries.size() - 1)))).j;
        // With three episodes, a start index of 5 picks entry 2 and a start index of -1 picks
        // entry 0. The provider id is the pair's first value.
        WatchNextManager.lastPair = new kotlin.Pair(this.provider.id, current);
        exoPlayer.prepare();
        // Setting playWhenReady right after prepare lets playback begin as soon as the first item
        // is ready, with no further call.
        exoPlayer.setPlayWhenReady(true);
        // Counters and stats are reset before the listeners below are attached, so those listeners
        // start from the new session's values.
        this.counters.start(startIndex);
        this.stats.reset();
        // A resume position makes the first wait a seek, not a stall.
        if (startMs > 0L) {
            this.counters.seeking = true;
        }
        final LoadMetricsListener metricsListener = new LoadMetricsListener(this.stats, this.counters, this.startedFlag);
        // The casts give PlayerEventListener3 the state types it expects, so the holders passed in
        // must already be of those types or this throws ClassCastException.
        final PlayerEventListener3 eventListener = new PlayerEventListener3(this.sessionTimer, this.onExit,
                (J.e0_2) this.decoderIssueState, (J.e0_2) this.switchingState, exoPlayer, this.vodPlayData, this.provider, this.db,
                this.context, this.stats, this.counters, (J.i0_2) this.targetIndexState, this.tapTracker, this.signalWaiter,
                this.countdown, this.startedFlag, this.statsListener, (J.e0_2) this.upNextIndexState, (J.i0_2) this.tickState,
                (J.i0_2) this.retryState, (J.i0_2) this.episodeIndexState, (J.e0_2) this.statusState, (J.e0_2) this.syncingState,
                this.hasPlaylist, (t4.v) this.scope);
        exoPlayer.addAnalyticsListener(metricsListener);
        exoPlayer.addListener(eventListener);
        // These are copied to locals so the teardown lambda keeps these objects rather than this
        // effect instance.
        final VodPlayData vodPlayData = this.vodPlayData;
        final Provider provider = this.provider;
        final PlayerDatabase db = this.db;
        final Context context = this.context;
        final PlaybackStats stats = this.stats;
        final PlaybackStats2 counters = this.counters;
        // Removes the listeners in the reverse order of adding them, so neither one receives
        // events during the save and the stats report that follow. Progress is saved before the
        // stats are sent.
        return (J.J_2) () -> {
            exoPlayer.removeListener(eventListener);
            exoPlayer.removeAnalyticsListener(metricsListener);
            app.player.PlaybackUtils.saveProgress(exoPlayer, vodPlayData, provider, db, context, false);
            app.player.PlaybackUtils.sendPlaybackStats(stats, exoPlayer, counters, context, vodPlayData);
        };
    }
}
