/*
 * Holds the arguments of one UndoBar call and replays it each time i() receives a composer. The
 * stored flags get bit 1 set and pass through J.d_2.e0 before the call, and i() always returns the
 * unit value.
 */
package app.player;

public final class SettingsRowAction implements j4.e {
    public final String text;
    public final V.l_2 tint;
    public final a0.p_2 state;
    public final j4.a_2 onSelect;
    public final int flags;
    public final int mask;

    public SettingsRowAction(String text, V.l_2 tint, a0.p_2 state, j4.a_2 onSelect, int flags, int mask) {
        this.text = text;
        this.tint = tint;
        this.state = state;
        this.onSelect = onSelect;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object i(Object value, Object changed) {
        J.r_2 composer = (J.r_2) value;
        ((Integer) changed).getClass();
        int updatedFlags = J.d_2.e0(this.flags | 1);
        String text = this.text;
        j4.a_2 onSelect = this.onSelect;
        int mask = this.mask;
        SearchScreenKt.UndoBar(text, tint, state, onSelect, composer, updatedFlags, mask);
        return W3.n_2.a;
    }
}
