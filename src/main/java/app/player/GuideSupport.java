package app.player;

/** Modifiers of the programme list rows (GuideItemContent). */
public final class GuideSupport {
    private GuideSupport() {
    }

    /** The row is clickable by touch and, once focused, by OK on the remote (TvModifiers.tvClickable). */
    public static ui.Modifier clickableItem(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
        return V.l_2.of(TvModifiers.tvClickable(V.l_2.un(modifier), onClick));
    }
}
