/*
 * Compose restart callback. invoke takes the Composer it is given and re-runs
 * GuideKt.ScrollIndicator with the state, scroll position and change flags captured when the
 * callback was built.
 */
package app.player;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final int variant;
    public final ScrollIndicatorState state;
    public final float scrollPos;
    public final int changed;

    public RecomposeAction(ScrollIndicatorState state, float scrollPos, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.scrollPos = scrollPos;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // ORs 1 into the captured changed flags before passing them through J.d_2.e0, and
                // the default branch makes the identical call.
                GuideKt.ScrollIndicator(this.state, this.scrollPos, composer, J.d_2.e0(this.changed | 1));
                break;
            default:
                GuideKt.ScrollIndicator(this.state, this.scrollPos, composer, J.d_2.e0(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
