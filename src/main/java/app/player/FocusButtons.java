/*
 * A static Button entry point that forwards each argument to SettingsComponents.labelButton, first
 * unwrapping the focus holder's a field.
 */
package app.player;

/** The detail screen's buttons: SettingsComponents.labelButton, called with the code's stand-in types. */
public final class FocusButtons {
    private FocusButtons() {
    }

    @SuppressWarnings("unchecked")
    public static void Button(String label, androidx.compose.ui.Modifier modifier, boolean primary, boolean enabled, a0.p_2 focus,
            boolean selected, j4.a_2 onClick, J.r_2 composer, int changed, int defaults) {
        // A null focus passes null on, and onClick is cast to Function0, so it must implement that
        // interface.
        SettingsComponents.labelButton(label, modifier, primary, enabled, focus != null ? focus.a : null, selected,
                (kotlin.jvm.functions.Function0) onClick, composer, changed, defaults);
    }
}
