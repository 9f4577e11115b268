/*
 * Coroutine body that, once started through i, applies a pending playback change to the player
 * when the queue counter is above zero and does nothing otherwise. The other state holders it
 * carries are not read here and are passed as they are to PlaybackUtils.applyPendingChange.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

public final class PlayerCleanupTask extends c4.i_2 implements j4.e  {

    public final J.i0_2 queue;
    public final J.e0_2 playerState;
    public final J.e0_2 positionState;
    public final SessionTimer clock;
    public final J.i0_2 pendingCount;
    public final J.e0_2 lastSeen;
    public final J.e0_2 lastSync;
    public final ExoPlayer player;

    public PlayerCleanupTask(J.i0_2 queue, J.e0_2 playerState, J.e0_2 positionState, SessionTimer clock, J.i0_2 pendingCount, J.e0_2 lastSeen, J.e0_2 lastSync, ExoPlayer player, a4.d_2 completion) {
        super(2, completion);
        this.queue = queue;
        this.playerState = playerState;
        this.positionState = positionState;
        this.clock = clock;
        this.pendingCount = pendingCount;
        this.lastSeen = lastSeen;
        this.lastSync = lastSync;
        this.player = player;
    }

    @Override
    public final a4.d_2 b(a4.d_2 completion, Object value) {
        return new PlayerCleanupTask(this.queue, this.playerState, this.positionState, this.clock, this.pendingCount, this.lastSeen, this.lastSync, this.player, completion);
    }

    @Override
    public final Object i(Object scope, Object completion) {
        t4.v coroutineScope = (t4.v) scope;
        // A copy bound to the new completion does the work, and i returns unit whatever m returns.
        PlayerCleanupTask task = (PlayerCleanupTask) b((a4.d_2) completion, coroutineScope);
        Object unit = W3.n_2.a;
        task.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        List emptyItems = PlaybackUtils.emptyItems;
        // A count of 0 or below skips the call, so nothing is applied on that run.
        if (this.queue.e() > 0) {
            PlaybackUtils.applyPendingChange(this.playerState, this.positionState, this.clock, this.pendingCount, this.lastSeen, this.lastSync, this.player);
        }
        return W3.n_2.a;
    }
}
