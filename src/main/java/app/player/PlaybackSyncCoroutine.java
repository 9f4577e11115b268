/*
 * Applies the channel at indexState.e() in channels once a player exists. For that channel it
 * calls stats.start with the index and onChannel.c with the channel, and saves it as the
 * provider's last channel unless skipHistory is set. i runs m on a fresh copy made by b and
 * returns unit.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

import app.guide.Channel;
import app.guide.Provider;

public final class PlaybackSyncCoroutine extends c4.i_2
        implements j4.e {
    public final ExoPlayer player;
    public final List channels;
    public final J.i0_2 indexState;
    public final PlaybackStats2 stats;
    public final j4.c_2 onChannel;
    public final boolean skipHistory;
    public final PrefsStore prefs;
    public final Provider provider;

    public PlaybackSyncCoroutine(
            ExoPlayer player,
            List channels,
            J.i0_2 indexState,
            PlaybackStats2 stats,
            j4.c_2 onChannel,
            boolean skipHistory,
            PrefsStore prefs,
            Provider provider,
            a4.d_2 continuation) {
        super(2, continuation);
        this.player = player;
        this.channels = channels;
        this.indexState = indexState;
        this.stats = stats;
        this.onChannel = onChannel;
        this.skipHistory = skipHistory;
        this.prefs = prefs;
        this.provider = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new PlaybackSyncCoroutine(player, channels, indexState, stats, onChannel, skipHistory, prefs, provider,
                continuation);
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        t4.v scope = (t4.v) obj;
        PlaybackSyncCoroutine coroutine = (PlaybackSyncCoroutine) b((a4.d_2) continuation, scope);
        Object unit = W3.n_2.a;
        // m's return value is dropped, so i always returns unit.
        coroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        if (player != null) {
            J.i0_2 indexState = this.indexState;
            // X3.n_2.t0 takes the index and the list. A null result skips every step below,
            // leaving stats, the callback and prefs untouched.
            Channel channel = (Channel) X3.n_2.t0(indexState.e(), channels);
            if (channel != null) {
                stats.start(indexState.e());
                onChannel.c(channel);
                // With skipHistory set, stats and onChannel still run, but prefs keeps its earlier
                // last channel for this provider.
                if (!skipHistory) {
                    prefs.setLastChannel(provider.id, channel.id);
                }
            }
        }
        return W3.n_2.a;
    }
}
