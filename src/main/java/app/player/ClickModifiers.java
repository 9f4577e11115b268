package app.player;

/** Modifier.clickable(onClick) for the Java screens (the rest of clickable's arguments defaulted). */
public final class ClickModifiers {
    private ClickModifiers() {}

    public static V.l_2 clickable(V.l_2 modifier, j4.a_2 onClick) {
        return androidx.compose.foundation.a_2.d(modifier, onClick);
    }
}
