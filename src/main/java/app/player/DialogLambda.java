/*
 * Holds the arguments of one labelled, selectable element and replays them when invoked with a
 * composer and a change value. caseIndex 0 calls GuideActions.INSTANCE.Chip and any other value
 * calls PlayerComponentsKt.SelectableLabel. Both receive label, flag, onDismiss and the flags
 * after J.d_2.e0.
 */
package app.player;

public final class DialogLambda implements j4.e {
    public final int caseIndex;
    public final int flags;
    public final boolean flag;
    public final j4.a_2 onDismiss;
    public final String label;

    public DialogLambda(String label, boolean flag, j4.a_2 onDismiss, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.label = label;
        this.flag = flag;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object i(Object composerArg, Object changed) {
        Object unit = W3.n_2.a;
        switch (this.caseIndex) {
            case 0:
                J.r_2 composer = (J.r_2) composerArg;
                ((Integer) changed).getClass();
                // The lowest bit is forced on before J.d_2.e0; for example, flags 6 becomes 7.
                // Both branches do the same.
                int updatedFlags = J.d_2.e0(this.flags | 1);
                boolean selected = this.flag;
                j4.a_2 onDismiss = this.onDismiss;
                GuideActions.INSTANCE.Chip(this.label, selected, (kotlin.jvm.functions.Function0) onDismiss, composer, updatedFlags);
                return unit;
            // Every caseIndex other than 0 takes this branch.
            default:
                J.r_2 composer2 = (J.r_2) composerArg;
                ((Integer) changed).getClass();
                int updatedFlags2 = J.d_2.e0(this.flags | 1);
                boolean selected2 = this.flag;
                j4.a_2 onDismiss2 = this.onDismiss;
                PlayerComponentsKt.SelectableLabel(this.label, selected2, (kotlin.jvm.functions.Function0) onDismiss2, composer2, updatedFlags2);
                return unit;
        }
    }
}
