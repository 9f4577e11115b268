package app.player;

/**
 * DisposableEffect of UpdateScreen.rememberFocusState (kind 2): when the focus target leaves the
 * composition, its focus flag is cleared.
 */
public final class FocusStateDispatch implements j4.c_2 {
    public final J.e0_2 focused;
    public final int kind;
    public final a0.p_2 target;

    public FocusStateDispatch(J.e0_2 focused, int kind, a0.p_2 target) {
        this.focused = focused;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object c(Object scope) {
        J.e0_2 focused = this.focused;
        androidx.compose.runtime.DisposableEffectResult result = () -> focused.setValue(Boolean.FALSE);
        return result;
    }
}
