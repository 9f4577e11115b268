// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl (as its component listener reaches it) under the invented name
// app.playback.PlayerImpl: metrics is the player's state (MetricsOwner).
package app.playback;

public final class PlayerImpl {
    public final MetricsOwner metrics;

    public PlayerImpl(MetricsOwner metrics) {
        this.metrics = metrics;
    }
}
