/*
 * A two-argument Compose lambda with two modes chosen by the constructor used: kind 0 calls
 * SettingsComponents.labelButton and kind 1 calls PlaybackUtils.SearchField. Both modes share the
 * same fields, and two of them hold different types depending on kind, so i casts them per branch.
 * The composer comes in as the first argument; the second is only unboxed.
 */
package app.player;

public final class ComposeSection implements j4.e {
    public final int kind;
    public final String label;
    public final j4.a_2 onClick;
    /**
     * A V.l_2 modifier for kind 0 and a j4.c_2 value-change callback for kind 1.
     */
    public final Object modifierOrCallback;
    /**
     * An a0.p_2 focus requester for kind 0 and the field's String text for kind 1.
     */
    public final Object focusOrText;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    /**
     * Selects kind 0; focusRequester may be null.
     */
    public ComposeSection(String label, j4.a_2 onClick, V.l_2 modifier, a0.p_2 focusRequester, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.label = label;
        this.onClick = onClick;
        this.modifierOrCallback = modifier;
        this.focusOrText = focusRequester;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.r_2 composer = (J.r_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = J.d_2.e0(this.changed | 1);
                String label = this.label;
                j4.a_2 callback = this.onClick;
                Object modifier = this.modifierOrCallback;
                a0.p_2 focusRequester = (a0.p_2) this.focusOrText;
                boolean enabled = this.enabled;
                int defaults = this.defaults;
                // LabeledButton is SettingsComponents.labelButton (label, modifier, primary, enabled,
                // focusRequester, selected, onClick): defaults bits 2/3/4 (modifier, focus, enabled)
                // become its own defaults.
                SettingsComponents.labelButton(label, (V.l_2) modifier, true, (defaults & 16) != 0 || enabled,
                        (defaults & 8) != 0 || focusRequester == null ? null : focusRequester.a, false,
                        (kotlin.jvm.functions.Function0) callback, composer, 0, (defaults & 4) != 0 ? 2 : 0);
                return W3.n_2.a;
            default:
                J.r_2 composer2 = (J.r_2) obj;
                ((Integer) obj2).getClass();
                int updatedFlags2 = J.d_2.e0(this.changed | 1);
                // Kind 1 reads its text back out of the shared field.
                String str = (String) this.focusOrText;
                int defaults2 = this.defaults;
                // Unlike kind 0, the recomputed flags and the raw defaults reach SearchField
                // unchanged.
                PlaybackUtils.SearchField(this.label, this.enabled, (j4.c_2) this.modifierOrCallback, this.onClick, str, composer2, updatedFlags2, defaults2);
                return W3.n_2.a;
        }
    }

    /**
     * Selects kind 1; its parameter order differs from the first constructor, with enabled second
     * and the callback where kind 0 takes the modifier.
     */
    public ComposeSection(String label, boolean enabled, j4.c_2 onValueChange, j4.a_2 onClick, String text, int changed, int defaults) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
        this.modifierOrCallback = onValueChange;
        this.onClick = onClick;
        this.focusOrText = text;
        this.changed = changed;
        this.defaults = defaults;
    }
}
