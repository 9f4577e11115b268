// Stand-in for androidx.compose.ui.input.key.KeyEvent (the value class, boxed; a = the native KeyEvent) under
// the shrunk name m0.b_2. The real box is final: a boxed KeyEvent that real code hands to project code is
// wrapped (of) where it crosses.
package m0;

public final class b_2 {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent nativeKeyEvent) {
        this.a = nativeKeyEvent;
    }

    /** The real boxed KeyEvent seen as b_2. */
    public static b_2 of(Object keyEvent) {
        if (keyEvent == null || keyEvent instanceof b_2) {
            return (b_2) keyEvent;
        }
        return new b_2(((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent());
    }
}
