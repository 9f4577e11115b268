/*
 * Item lambda that draws labels.get(index) for one list row through G.h_2.a with ThemeColors.TEXT
 * and Q2.a_2.q(13). labels.get throws when index is outside the list.
 */
package app.player;

import java.util.List;

public final class StringItemRenderer implements j4.g {
    public final List labels;

    public StringItemRenderer(List labels) {
        this.labels = labels;
    }

    @Override
    public final Object j(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        y.c_2 itemScope = (y.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        J.r_2 composer = (J.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();

        k4.h_2.e(itemScope, "$this$items");

        if ((changed & 48) == 0) {
            int newFlags = composer.d(index) ? 32 : 16;
            changed = changed | newFlags;
        }

        int value = changed;

        // 0x91 is 128 + 16 + 1. With changed 0 and composer.d(index) true, changed becomes 32 and
        // cannot match 144, so the label is drawn. Only 144 together with composer.D() true skips
        // to composer.T().
        if ((value & 0x91) == 144 && composer.D()) {
            composer.T();
        } else {
            String label = (String) this.labels.get(index);

            G.h_2.a(label, null, ThemeColors.TEXT, Q2.a_2.q(13), null, null, G0.q_2.b, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 130994);
        }

        Object result = W3.n_2.a;
        return result;
    }
}
