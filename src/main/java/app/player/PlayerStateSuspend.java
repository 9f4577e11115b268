/*
 * Task that refreshes a player status state and turns an enabled flag off after its first run. b
 * builds a copy with the same player and states for a continuation. i runs m on that copy and
 * returns W3.n_2.a, and m does the update.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerStateSuspend extends c4.i_2 implements j4.e {
    public final ExoPlayer $player;
    public final J.i0_2 $iteration;
    public final J.e0_2 $enabled$delegate;
    public final J.e0_2 $status$delegate;

    public PlayerStateSuspend(ExoPlayer exoPlayer, J.i0_2 intState, J.e0_2 mutableState, J.e0_2 mutableState2, a4.d_2 continuation) {
        super(2, continuation);
        this.$player = exoPlayer;
        this.$iteration = intState;
        this.$enabled$delegate = mutableState;
        this.$status$delegate = mutableState2;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new PlayerStateSuspend(this.$player, this.$iteration, this.$enabled$delegate, this.$status$delegate, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v scope = (t4.v) obj;
        PlayerStateSuspend r0 = (PlayerStateSuspend) b((a4.d_2) obj2, scope);
        Object unit = W3.n_2.a;
        r0.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // The counter is read before it is incremented. The first run sees 0 and keeps enabled as
        // it was; the second run sees 1 and forces it to false.
        int iteration = this.$iteration.e();
        this.$iteration.f(iteration + 1);
        if (iteration > 0) {
            this.$enabled$delegate.setValue(Boolean.FALSE);
        }
        boolean enabled = (Boolean) this.$enabled$delegate.getValue();
        // Reads the flag after that change, so from the second run on videoInfo gets false.
        this.$status$delegate.setValue(GuideActions.INSTANCE.videoInfo(this.$player, enabled));
        return W3.n_2.a;
    }
}
