// Stand-in for the owner of media3 ExoPlayerImpl's audio session id state (its state-change listener) under the
// invented name app.playback.SessionHolder: metrics is the player's state (MetricsOwner).
package app.playback;

public final class SessionHolder {
    public final MetricsOwner metrics;

    public SessionHolder(MetricsOwner metrics) {
        this.metrics = metrics;
    }
}
