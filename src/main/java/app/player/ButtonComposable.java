/*
 * Stores every argument of a TipsKt.TipPager call and, when i is called with a composer object,
 * calls TipPager again with the same list, count, enabled flag, both actions and flags. The second
 * argument of i is not read, and the shared W3.n_2.a value is returned.
 */
package app.player;

import java.util.List;

public final class ButtonComposable implements j4.e {
    public final int mode;
    public final List items;
    public final int count;
    public final boolean enabled;
    public final j4.a_2 onClick;
    public final j4.a_2 onLongClick;
    public final int flags;

    public ButtonComposable(List list, int count, boolean enabled, j4.a_2 onClick, j4.a_2 onLongClick, int flags, int mode) {
        this.mode = mode;
        this.items = list;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.flags = flags;
    }

    @Override
    public final Object i(Object object, Object changed) {
        // Both branches make the identical call, so the mode value does not change what happens.
        switch (this.mode) {
            case 0: {
                J.r_2 composer = (J.r_2) object;
                // Bit 0 of the stored flags is set before J.d_2.e0 runs on them; the field is
                // final, so every call sends the same value.
                int updatedFlags = J.d_2.e0(this.flags | 1);
                TipsKt.TipPager(this.items, this.count, this.enabled, this.onClick, this.onLongClick, composer, updatedFlags);
                return W3.n_2.a;
            }
            default: {
                J.r_2 composer = (J.r_2) object;
                int updatedFlags = J.d_2.e0(this.flags | 1);
                TipsKt.TipPager(this.items, this.count, this.enabled, this.onClick, this.onLongClick, composer, updatedFlags);
                return W3.n_2.a;
            }
        }
    }
}
