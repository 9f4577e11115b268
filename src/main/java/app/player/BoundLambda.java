/*
 * Packs the arguments of one of three UI calls into a two-argument function. Each constructor
 * fixes kind to 0, 1 or 2 and stores its parameters in shared Object-typed fields. invoke switches
 * on kind, casts the fields back and forwards them, with the composer passed as the first
 * argument, to showLockedPinDialog, earlierShows or showLabeledField.
 */
package app.player;

import java.util.List;

public final class BoundLambda implements j4.Function2 {
    /**
     * The runtime types of payload, target and handler, and the roles of number and flags, depend
     * on kind, so the casts in invoke must match the constructor that set it.
     */
    public final int kind;

    public final String text;
    public final Object payload;
    public final Object target;
    public final boolean enabled;
    public final j4.Function0 onAction;
    public final Object handler;
    public final int number;
    public final int flags;

    public BoundLambda(String text, String payload, boolean enabled, j4.Function0 onAction, j4.Function0 target, j4.Function0 handler, int number, int flags) {
        this.kind = 0;
        this.text = text;
        this.payload = payload;
        this.enabled = enabled;
        this.onAction = onAction;
        this.target = target;
        this.handler = handler;
        this.number = number;
        this.flags = flags;
    }

    public BoundLambda(String text, List payload, int number, y.z_2 target, boolean enabled, j4.Function1 handler, j4.Function0 onAction, int flags) {
        this.kind = 1;
        this.text = text;
        this.payload = payload;
        this.number = number;
        this.target = target;
        this.enabled = enabled;
        this.handler = handler;
        this.onAction = onAction;
        this.flags = flags;
    }

    public BoundLambda(String text, String payload, a0.p_2 target, boolean enabled, j4.Function0 onAction, R.a_2 handler, int number, int flags) {
        this.kind = 2;
        this.text = text;
        this.payload = payload;
        this.target = target;
        this.enabled = enabled;
        this.onAction = onAction;
        this.handler = handler;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) obj;
                ((Integer) obj2).getClass();
                // number is ORed with 1 before J.d_2.e0, so 4 and 5 both give 5, while flags is
                // passed unchanged as the last argument.
                int changed = J.d_2.e0(this.number | 1);
                j4.Function0 callback = (j4.Function0) this.handler;
                int i = this.flags;
                SearchScreenKt.showLockedPinDialog(this.text, (String) this.payload, this.enabled, this.onAction, (j4.Function0) this.target, callback, composer, changed, i);
                return kotlin.Unit.INSTANCE;
            case 1:
                J.r_2 composer2 = (J.r_2) obj;
                ((Integer) obj2).intValue();
                // In this branch flags, not number, is ORed with 1, and number is passed as a
                // plain argument after the list.
                int changed2 = J.d_2.e0(this.flags | 1);
                ChannelMenus.earlierShows(this.text, (List) this.payload, this.number, (y.z_2) this.target, this.enabled, (j4.Function1) this.handler, this.onAction, composer2, changed2);
                return kotlin.Unit.INSTANCE;
            // Any kind other than 0 or 1 lands here, so only the third constructor's field layout
            // fits this branch.
            default:
                J.r_2 composer3 = (J.r_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = J.d_2.e0(this.number | 1);
                String str = (String) this.payload;
                R.a_2 composableLambda = (R.a_2) this.handler;
                int i2 = this.flags;
                SearchScreenKt.showLabeledField(this.text, str, (a0.p_2) this.target, this.enabled, this.onAction, composableLambda, composer3, changed3, i2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
