/*
 * Calls b on the player object once playback is idle and a reset is requested. b copies the flags,
 * the three state holders and the player onto a new continuation and stores its second argument in
 * result. i runs m on that copy, and m reads the three states and makes the call.
 */
package app.player;

import java.util.List;

public final class StopWhenIdle extends c4.i_2 implements j4.e {
    public final boolean playing;
    public final boolean reset;
    public final J.e0_2 isLoading;
    public final J.e0_2 isBuffering;
    public final J.e0_2 isSeeking;
    public final a0.p_2 player;
    public Object result;

    public StopWhenIdle(boolean playing, boolean reset, J.e0_2 isLoading, J.e0_2 isBuffering, J.e0_2 isSeeking, a0.p_2 player, a4.d_2 continuation) {
        super(2, continuation);
        this.playing = playing;
        this.reset = reset;
        this.isLoading = isLoading;
        this.isBuffering = isBuffering;
        this.isSeeking = isSeeking;
        this.player = player;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        boolean reset = this.reset;
        J.e0_2 isLoading = this.isLoading;
        J.e0_2 isBuffering = this.isBuffering;
        J.e0_2 isSeeking = this.isSeeking;
        a0.p_2 player = this.player;
        // The state holders are shared rather than copied, so m reads their values at the time it
        // runs, not when the step was built.
        StopWhenIdle stopWhenIdle = new StopWhenIdle(this.playing, reset, isLoading, isBuffering, isSeeking, player, continuation);
        stopWhenIdle.result = obj;
        return stopWhenIdle;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        StopWhenIdle stopWhenIdle = (StopWhenIdle) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        stopWhenIdle.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.result;
        if (this.playing) {
            List emptyItems = PlaybackUtils.emptyItems;
            // All five conditions must hold: playing and reset are true, and loading, buffering
            // and seeking are all false. For example, if playing and reset are true but isSeeking
            // is true, the call is skipped.
            if (!((Boolean) this.isLoading.getValue()).booleanValue() && !((Boolean) this.isBuffering.getValue()).booleanValue() && !((Boolean) this.isSeeking.getValue()).booleanValue() && this.reset) {
                a0.p_2 player = this.player;
                try {
                    player.b();
                } catch (Throwable error) {
                    com.google.android.gms.internal.cast.n_2.s(error);
                }
            }
        }
        return W3.n_2.a;
    }
}
