package player;

import androidx.compose.ui.focus.FocusState;

/** Kind 24: the up-next card's focus, written into the screen's focus flag. */
public final class FocusCallback implements fn.Action1 {
    public final int kind;
    public final runtime.StateHolder focus;

    public FocusCallback(int kind, runtime.StateHolder focus) {
        this.kind = kind;
        this.focus = focus;
    }

    @Override
    public final Object invoke(Object state) {
        ((J.e0_2) this.focus).setValue(((FocusState) state).isFocused());
        return W3.n_2.a;
    }
}
