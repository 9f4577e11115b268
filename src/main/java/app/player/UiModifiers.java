package app.player;

/** Modifier helpers of the player's dialogs that the Java composables call. */
public final class UiModifiers {
    private UiModifiers() {
    }

    /** clickable(onClick) with the other arguments defaulted. */
    public static V.l_2 clickable(V.l_2 modifier, j4.a_2 onClick) {
        return androidx.compose.foundation.a_2.d(modifier, onClick);
    }
}
