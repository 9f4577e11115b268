package app.player;

/** The toast and the clickable modifier of the detail screen, called with the code's stand-in types. */
public final class UiKit {
    private UiKit() {
    }

    /** The screen's toast text; it clears itself 2.5 s after the last message (rememberToastState). */
    @SuppressWarnings("unchecked")
    public static J.e0_2 rememberToastState(J.r_2 composer) {
        return J.l0_2.of(TvGuidePartsKt.rememberToastState(composer, 0));
    }

    /** The toast box (TvUi.Toast); nothing shows for null or empty text. */
    public static void Toast(String text, androidx.compose.ui.Modifier modifier, J.r_2 composer, int changed, int defaults) {
        TvUi.INSTANCE.Toast(text, modifier, composer, 0);
    }

    /** Clickable by touch and, once focused, by OK on the remote (TvModifiers.tvClickable). */
    @SuppressWarnings("unchecked")
    public static V.l_2 clickable(androidx.compose.ui.Modifier modifier, j4.a_2 onClick) {
        return V.l_2.of(TvModifiers.tvClickable(V.l_2.un(modifier), (kotlin.jvm.functions.Function0) onClick));
    }
}
