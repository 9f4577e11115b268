/*
 * One-argument callback whose behaviour depends on which constructor built it. Built with a
 * Function1 (kind 0), it passes the G2.C_2 argument to that function. It then sets the argument's
 * visibility to 4 when $visible is true and to 0 otherwise, skipping the set if that value is
 * already in place. Built with a Function0 (kind 1), it runs that function only when $visible is
 * false.
 */
package app.player;

import W3.Function;
import kotlin.Unit;
import j4.Function0;
import j4.Function1;

public final class VisibilityAction implements Function1 {

    public final int kind;
    public final boolean $visible;
    public final Function $offset;

    public VisibilityAction(Function0 callback, boolean z5) {
        this.kind = 1;
        this.$visible = z5;
        this.$offset = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function offset = this.$offset;
        boolean visible = this.$visible;
        switch (this.kind) {
            case 0: {
                G2.C_2 view = (G2.C_2) obj;
                k4.Intrinsics.checkNotNullParameter(view, "v");
                ((Function1) offset).invoke(view);
                int i5;
                if (visible) {
                    i5 = 4;
                } else {
                    i5 = 0;
                }
                // Compares first so setVisibility is not called when the view already has that
                // value.
                if (view.getVisibility() != i5) {
                    view.setVisibility(i5);
                }
                return unit;
            }
            default: {
                // The cast throws ClassCastException for an argument of another type; the value
                // itself is not used.
                b0.c_2 scope = (b0.c_2) obj;
                if (!visible) {
                    ((Function0) offset).invoke();
                }
                return unit;
            }
        }
    }

    public VisibilityAction(Function1 consumer, boolean z5) {
        this.kind = 0;
        this.$offset = consumer;
        this.$visible = z5;
    }
}
