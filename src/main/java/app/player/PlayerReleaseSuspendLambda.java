/*
 * Releases a player whose channel has become locked. The step does nothing when the lock revision
 * still equals the captured recomposeCounter, when the player is the one PlayerHolder currently
 * returns, or when there is no channel. Otherwise, if ParentalLockStore reports the channel locked
 * under kind "l" for the provider's id, the channel group and the channel id, it runs onRelease
 * and passes the player to PlayerRegistry.release.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.Channel;
import app.guide.Provider;

import java.util.Set;

public final class PlayerReleaseSuspendLambda extends c4.i_2 implements j4.e {
    public final Channel channel;
    public final Provider pending;
    public final j4.a_2 onRelease;
    public final ExoPlayer player;
    public final int recomposeCounter;

    public PlayerReleaseSuspendLambda(int i, ExoPlayer exoPlayer, Channel channel, Provider direct, j4.a_2 onRelease, a4.d_2 continuation) {
        super(2, continuation);
        this.recomposeCounter = i;
        this.player = exoPlayer;
        this.channel = channel;
        this.pending = direct;
        this.onRelease = onRelease;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new PlayerReleaseSuspendLambda(this.recomposeCounter, this.player, this.channel, this.pending, this.onRelease, continuation);
    }

    @Override
    public final Object i(Object coroutineScope, Object continuation) {
        t4.v scope = (t4.v) coroutineScope;
        return ((PlayerReleaseSuspendLambda) b((a4.d_2) continuation, scope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        ParentalLockStore store = ParentalLockStore.INSTANCE;
        ExoPlayer exoPlayer = this.player;
        // Any one of these three conditions ends the step early. For example, a captured value of
        // 3 with a current revision of 3 means nothing has changed, so no lock lookup happens.
        if (ParentalLockStore.revision.e() == this.recomposeCounter || PlayerHolder.getPlayer() == exoPlayer || this.channel == null) {
            return W3.n_2.a;
        }
        long providerId = this.pending.id;
        if (ParentalLockStore.isItemLocked(providerId, "l", this.channel.group, this.channel.id)) {
            // onRelease runs before the player is released.
            this.onRelease.d();
            Set players = PlayerRegistry.players;
            PlayerRegistry.release(exoPlayer);
        }
        return W3.n_2.a;
    }
}
