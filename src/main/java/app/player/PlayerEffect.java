/*
 * Prepares the player for a queue when the effect runs and returns an object built from the same
 * pieces. c turns each queue entry's URL into a media source, hands the list to the player with
 * the queue's start index and position, records the current entry in WatchNextManager.lastPlayed,
 * and calls a() and f(true). It then tells the session and monitor about the new start and
 * attaches the stats listener, a PlayerStateListener and a PlaybackListener. The returned
 * PlayerRelease receives the player, those three listeners and the shared queue, provider,
 * database, context, monitor and session.
 */
package app.player;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class PlayerEffect implements j4.c_2 {
    public final ExoPlayer player;
    public final PlaybackQueue queue;
    public final Provider provider;
    public final PlaybackSession session;
    public final PlaybackMonitor monitor;
    public final StatsListener statsListener;
    public final SourceFactories sourceFactories;
    public final StreamSettings streamSettings;
    /**
     * This same array is handed to both the PlaybackListener and the PlayerStateListener built in
     * c.
     */
    public final boolean[] flags;
    public final PlayerController controller;
    public final j4.a_2 onFinished;
    public final J.e0_2 overlayState;
    public final J.e0_2 statusState;
    public final PlayerDatabase database;
    public final Context $appContext;
    public final J.i0_2 retryState;
    public final PlayerPreferences preferences;
    public final PlaybackReporter reporter;
    public final J.e0_2 errorState;
    public final J.i0_2 audioState;
    public final J.i0_2 textState;
    public final J.i0_2 videoState;
    public final J.e0_2 infoState;
    public final J.e0_2 resumeState;
    /**
     * autoPlay and scope are only forwarded to the PlayerStateListener.
     */
    public final boolean autoPlay;
    public final t4.v $scope;

    public PlayerEffect(ExoPlayer player, PlaybackQueue queue, Provider provider, PlaybackSession session, PlaybackMonitor monitor,
            StatsListener statsListener, SourceFactories sourceFactories, StreamSettings streamSettings, boolean[] flags,
            PlayerController controller, j4.a_2 onFinished, J.e0_2 overlayState, J.e0_2 statusState, PlayerDatabase database,
            Context context, J.i0_2 retryState, PlayerPreferences preferences, PlaybackReporter reporter, J.e0_2 errorState,
            J.i0_2 audioState, J.i0_2 textState, J.i0_2 videoState, J.e0_2 infoState, J.e0_2 resumeState, boolean autoPlay,
            t4.v scope) {
        this.player = player;
        this.queue = queue;
        this.provider = provider;
        this.session = session;
        this.monitor = monitor;
        this.statsListener = statsListener;
        this.sourceFactories = sourceFactories;
        this.streamSettings = streamSettings;
        this.flags = flags;
        this.controller = controller;
        this.onFinished = onFinished;
        this.overlayState = overlayState;
        this.statusState = statusState;
        this.database = database;
        this.$appContext = context;
        this.retryState = retryState;
        this.preferences = preferences;
        this.reporter = reporter;
        this.errorState = errorState;
        this.audioState = audioState;
        this.textState = textState;
        this.videoState = videoState;
        this.infoState = infoState;
        this.resumeState = resumeState;
        this.autoPlay = autoPlay;
        this.$scope = scope;
    }

    @Override // j4.c_2
    public final Object c(Object obj) {
        k4.h_2.e((J.K_2) obj, "$this$DisposableEffect");
        // One media source per queue entry; .m3u8 URLs are marked as HLS.
        Iterable entries = this.queue.entries;
        ArrayList list = new ArrayList<>(X3.p_2.d0(entries, 10));
        int index = 0;
        for (Object entry : entries) {
            int nextIndex = index + 1;
            // index turns negative only after an int overflow; then X3.o_2.c0() is called and
            // throw null raises a NullPointerException.
            if (index < 0) {
                X3.o_2.c0();
                throw null;
            }
            // Each entry is a W3.g whose k field holds the URL; its j field is what lastPlayed
            // records later on.
            String url = (String) ((W3.g) entry).k;
            // Each position gets its own factory from sourceFactories, built from the stream
            // settings and that index.
            SourceFactory factory = this.sourceFactories.create(this.streamSettings, index);
            A.a_2 clippingBuilder = new A.a_2();
            r3.p_2 drmBuilder = new r3.p_2();
            List streamKeys = Collections.emptyList();
            L3.Z_2 subtitles = L3.Z_2.n;
            y1.t_2 liveBuilder = new y1.t_2();
            y1.w_2 requestMetadata = y1.w_2.a;
            Uri uri;
            // A null URL gives a null Uri, so the item is built with no local configuration.
            if (url == null) {
                uri = null;
            } else {
                uri = Uri.parse(url);
            }
            String mimeType = s4.j.Y(url, ".m3u8", false) ? "application/x-mpegURL" : null;
            B1.a_2.k((Uri) drmBuilder.c == null || (UUID) drmBuilder.b != null);
            y1.v localConfiguration;
            if (uri != null) {
                // DRM settings are attached only when drmBuilder.b is set; otherwise the
                // configuration carries null there.
                localConfiguration = new y1.v(uri, mimeType, (UUID) drmBuilder.b != null ? new y1.s_2(drmBuilder) : null,
                        streamKeys, subtitles, null, -9223372036854775807L);
            } else {
                localConfiguration = null;
            }
            // Every item is built with an empty string as its first argument and the item's
            // URL-based configuration.
            list.add(factory.createMediaSource(new y1.y_2("", new y1.r_2(clippingBuilder), localConfiguration,
                    new y1.u_2(liveBuilder), y1.B_2.D, requestMetadata)));
            index = nextIndex;
        }
        int startIndex = this.queue.index;
        long startPositionMs = this.queue.positionMs;
        F1.E_2 exoPlayer = (F1.E_2) this.player;
        exoPlayer.F0();
        // F0() is called first, then t0 gets the whole list with the queue's start index and
        // position and false.
        exoPlayer.t0(list, startIndex, startPositionMs, false);
        WatchNextManager watchNextManager = WatchNextManager.instance;
        Long providerId = this.provider.id;
        List queueEntries = this.queue.entries;
        // The queue index is passed with bounds 0 and size minus 1 through a.a_2.s before get, and
        // the chosen entry's j value is paired with the provider id.
        Object current = ((W3.g) queueEntries.get(a.a_2.s(this.queue.index, 0, queueEntries.size() - 1))).j;
        WatchNextManager.lastPlayed = new W3.g(providerId, current);
        exoPlayer.a();
        exoPlayer.f(true);
        this.session.setIndex(this.queue.index);
        this.monitor.reset();
        // resumePending is set only for a start position above zero; at zero it is left as it was.
        if (this.queue.positionMs > 0L) {
            this.session.resumePending = true;
        }
        // The listeners are built only after the player has its sources, so they start from the
        // new queue.
        PlaybackListener playbackListener = new PlaybackListener(this.monitor, this.session, this.flags);
        PlayerStateListener stateListener = new PlayerStateListener(this.controller, this.onFinished, this.overlayState,
                this.statusState, exoPlayer, this.queue, this.provider, this.database, this.$appContext, this.monitor,
                this.session, this.retryState, this.preferences, this.streamSettings, this.reporter, this.flags,
                this.statsListener, this.errorState, this.audioState, this.textState, this.videoState, this.infoState,
                this.resumeState, this.autoPlay, this.$scope);
        // The three listeners are attached through three different calls: z, m.a and c0.
        exoPlayer.z(this.statsListener);
        exoPlayer.m.a(stateListener);
        exoPlayer.c0(playbackListener);
        return new PlayerRelease(exoPlayer, stateListener, this.statsListener, playbackListener, this.streamSettings,
                this.queue, this.provider, this.database, this.$appContext, this.monitor, this.session);
    }
}
