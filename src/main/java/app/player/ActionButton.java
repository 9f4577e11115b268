/*
 * Hands the VOD screens' button, text-field and focus-outline calls on to SettingsComponents and
 * TvModifiers, converting arguments on the way: each focus holder passes its `a` field, or null
 * when the holder is null, and callbacks are cast to Kotlin function types.
 */
package app.player;

/** Buttons, the text field and the focus border of the VOD screens, called with the code's stand-in types. */
public final class ActionButton {
    /**
     * Not instantiable: every member is a static forwarder.
     */
    private ActionButton() {
    }

    /** SettingsComponents.labelButton. */
    @SuppressWarnings("unchecked")
    public static void labelButton(String label, androidx.compose.ui.Modifier modifier, boolean primary, boolean enabled,
            a0.p_2 focus, boolean selected, j4.a_2 onClick, J.r_2 composer, int changed, int defaults) {
        // The cast of onClick to Function0 throws ClassCastException unless the callback
        // implements it; the other arguments pass through in the same order.
        SettingsComponents.labelButton(label, modifier, primary, enabled, focus != null ? focus.a : null, selected,
                (kotlin.jvm.functions.Function0) onClick, composer, changed, defaults);
    }

    /** SettingsComponents.settingsTextField. */
    @SuppressWarnings("unchecked")
    public static void settingsTextField(String label, String value, j4.c_2 onChange, androidx.compose.ui.Modifier modifier,
            boolean password, int inputType, String hint, a0.p_2 focus, boolean imeNext, j4.a_2 onSubmit, J.r_2 composer,
            int changed, int defaults) {
        // onChange must be a Function1 and onSubmit a Function0 for these casts to succeed.
        SettingsComponents.settingsTextField(label, value, (kotlin.jvm.functions.Function1) onChange, modifier, password,
                inputType, hint, focus != null ? focus.a : null, imeNext, (kotlin.jvm.functions.Function0) onSubmit, composer,
                changed, defaults);
    }

    /** The outline a focused element gets (TvModifiers.focusOutline). */
    public static V.l_2 focusBorder(androidx.compose.ui.Modifier modifier) {
        // Unwraps the modifier with un, adds the outline, then wraps the result back with of.
        return V.l_2.of(TvModifiers.focusOutline(V.l_2.un(modifier)));
    }
}
