/*
 * Wraps one PlayerViewFactory that the constructor builds from the player screen's values, and
 * forwards each invoke to it with the argument unchanged. The wrapper only holds that factory, so
 * every call shares the same captured players, holders and callbacks.
 */
package player;

/**
 * The factory of the player view (the PlayerModel controls) inside the screen. The body is app.player.PlayerViewFactory, the fullest copy of this lambda; this is it under the name and the
 * state types the player screen uses.
 */
public final class MainScreen implements fn.Action1 {
    /**
     * Built once per wrapper; every invoke reuses this factory and its captured arguments.
     */
    private final app.player.PlayerViewFactory body;

    /**
     * tvMode and hasPlaylist are copied by value when the wrapper is built; the holders and other
     * objects are passed as references shared with the caller.
     */
    public MainScreen(androidx.media3.exoplayer.ExoPlayer player, app.player.VodPlayData vodPlayData, boolean tvMode, runtime.StateHolder menuOpen, runtime.IntHolder option, boolean hasPlaylist, app.player.TapTracker tapTracker, app.guide.PlayerDatabase db, app.player.PlaybackStats2 counters, app.player.PlaybackStats stats, app.player.PlaybackStatsListener statsListener, app.player.CountdownController countdown, app.player.SignalWaiter signalWaiter, app.guide.Provider provider, android.content.Context context, runtime.StateHolder upNextIndex, runtime.IntHolder targetIndex, runtime.StateHolder layout, runtime.StateHolder status, fn.Action0 onExit, runtime.StateHolder decoderIssue, runtime.StateHolder focus, androidx.media3.exoplayer.ExoPlayer backupPlayer, app.player.SessionTimer sessionTimer, runtime.IntHolder retries, runtime.StateHolder switching, runtime.StateHolder resumePosition, runtime.IntHolder menuPage, app.player.SubtitleController subtitles, runtime.IntHolder stalls, runtime.IntHolder storedValue, app.player.PrefsStore prefs, android.view.Window window, runtime.FloatHolder brightness, coroutines.TaskScope scope, runtime.StateHolder infoRequest, runtime.StateHolder playInfo, app.player.PlayerSession components, runtime.StateHolder syncing, runtime.IntHolder noticeCounter, runtime.StateHolder notice, runtime.IntHolder syncRequest, runtime.StateHolder label, runtime.IntHolder gestureTick, runtime.StateHolder gesture, runtime.FloatHolder gestureLevel, android.view.View view, focus.FocusHandle upNextFocus, runtime.StateHolder controlsVisible, runtime.IntHolder controlsHeight) {
        // Arguments go through in the order they arrive. Each StateHolder is cast to J.e0_2 and
        // each IntHolder to J.i0_2, scope is cast to t4.v and upNextFocus to a0.p_2, while the two
        // FloatHolders, brightness and gestureLevel, pass uncast. A holder of the wrong runtime
        // type throws ClassCastException here, when the wrapper is built, so reordering or
        // retyping a parameter must be matched in the factory's signature.
        this.body = new app.player.PlayerViewFactory(player, vodPlayData, tvMode, (J.e0_2) menuOpen, (J.i0_2) option, hasPlaylist, tapTracker, db, counters, stats, statsListener, countdown, signalWaiter, provider, context, (J.e0_2) upNextIndex, (J.i0_2) targetIndex, (J.e0_2) layout, (J.e0_2) status, onExit, (J.e0_2) decoderIssue, (J.e0_2) focus, backupPlayer, sessionTimer, (J.i0_2) retries, (J.e0_2) switching, (J.e0_2) resumePosition, (J.i0_2) menuPage, subtitles, (J.i0_2) stalls, (J.i0_2) storedValue, prefs, window, brightness, (t4.v) scope, (J.e0_2) infoRequest, (J.e0_2) playInfo, components, (J.e0_2) syncing, (J.i0_2) noticeCounter, (J.e0_2) notice, (J.i0_2) syncRequest, (J.e0_2) label, (J.i0_2) gestureTick, (J.e0_2) gesture, gestureLevel, view, (a0.p_2) upNextFocus, (J.e0_2) controlsVisible, (J.i0_2) controlsHeight);
    }

    /**
     * The Object parameter keeps this wrapper usable wherever fn.Action1 is expected.
     */
    @Override
    public final Object invoke(Object context) {
        // The argument is handed on uncast, so any type check on it happens in the factory's
        // invoke, not here.
        return body.invoke(context);
    }
}
