/*
 * Wraps a recomposition callback: invoke takes a composer and a changed-flags integer and calls
 * GuideKt.bootWithRetry again with the idle state, done callback, retry value and lambda captured
 * at construction. Both kind branches make the same call with the same arguments. The incoming
 * integer is only type-checked, and the captured flags are used in its place.
 */
package app.player;

import j4.Function0;
import j4.Function2;
import kotlin.Unit;

public final class ComposableAction implements Function2 {

    public final int kind;
    public final J.l0_2 $idle;
    public final Function0 $done;
    public final long $guideRetry;
    public final R.a_2 $refresh;
    /**
     * Flags captured from the original call. Each invoke sets bit 0 on them before passing them
     * through J.d_2.e0.
     */
    public final int $changed;

    public ComposableAction(J.l0_2 idle, Function0 callback, long j5, R.a_2 composableLambda, int i5, int i6) {
        this.kind = i6;
        this.$idle = idle;
        this.$done = callback;
        this.$guideRetry = j5;
        this.$refresh = composableLambda;
        this.$changed = i5;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0: {
                J.r_2 composer2 = (J.r_2) composer;
                ((Integer) num).getClass();
                // Sets bit 0 of the captured flags before J.d_2.e0 is applied. For example,
                // captured flags of 6 become 7.
                int iUpdateChangedFlags = J.d_2.e0(this.$changed | 1);
                J.l0_2 idle = this.$idle;
                R.a_2 composableLambda = this.$refresh;
                GuideKt.bootWithRetry(idle, (kotlin.jvm.functions.Function0) this.$done, this.$guideRetry, (kotlin.jvm.functions.Function3) composableLambda, composer2, iUpdateChangedFlags, 0);
                return Unit.INSTANCE;
            }
            default: {
                J.r_2 composer3 = (J.r_2) composer;
                ((Integer) num).getClass();
                int iUpdateChangedFlags2 = J.d_2.e0(this.$changed | 1);
                J.l0_2 idle2 = this.$idle;
                R.a_2 composableLambda2 = this.$refresh;
                GuideKt.bootWithRetry(idle2, (kotlin.jvm.functions.Function0) this.$done, this.$guideRetry, (kotlin.jvm.functions.Function3) composableLambda2, composer3, iUpdateChangedFlags2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
