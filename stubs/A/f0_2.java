// Stand-in for the R8-merged lambda class A.f0_2 (the int is its case). Case 4: the DisposableEffectResult of
// DisposableEffect { player.addAnalyticsListener(listener); onDispose { player.removeAnalyticsListener(listener) } }
// (a Player.Listener is removed with removeListener).
package A;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class f0_2 implements DisposableEffectResult {
    private final Object owner;
    private final int kind;
    private final Object target;

    public f0_2(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 4:
                if (target instanceof AnalyticsListener) {
                    ((ExoPlayer) owner).removeAnalyticsListener((AnalyticsListener) target);
                } else {
                    ((Player) owner).removeListener((Player.Listener) target);
                }
                return;
            default:
                throw new IllegalStateException("A.f0_2 case " + kind);
        }
    }
}
