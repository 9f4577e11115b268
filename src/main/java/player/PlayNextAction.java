package player;

/**
 * The up-next card's "play now" action. The body is app.player.PlaybackSetup2, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class PlayNextAction implements fn.Action0 {
    private final app.player.PlaybackSetup2 body;

    public PlayNextAction(app.player.TapTracker tapTracker, app.player.SignalWaiter signalWaiter, app.player.PlaybackStats2 counters, app.player.CountdownController countdown, app.player.VodPlayData vodPlayData, app.player.PlaybackStatsListener statsListener, app.player.PlaybackStats stats, app.guide.Provider provider, app.guide.PlayerDatabase db, runtime.StateHolder upNextIndex, runtime.StateHolder layout, runtime.IntHolder targetIndex, android.content.Context context, androidx.media3.exoplayer.ExoPlayer player) {
        this.body = new app.player.PlaybackSetup2(tapTracker, signalWaiter, counters, countdown, vodPlayData, statsListener, stats, provider, db, (J.MutableState) upNextIndex, (J.MutableState) layout, (J.i0_2) targetIndex, context, player);
    }

    @Override
    public final Object invoke() {
        return body.invoke();
    }
}
