// Stand-in for androidx.compose.ui.input.key.KeyEvent (the value class, boxed; event = the native KeyEvent)
// under the invented name keyinput.KeyEventWrapper. The real box is final: this holds the native event; the
// other names of the box (input.KeyInput, input.KeyEventHolder) are subclasses, and of() hands out the last
// of the chain, so the one holder is each of them.
package keyinput;

public class KeyEventWrapper {
    public final android.view.KeyEvent event;

    protected KeyEventWrapper(android.view.KeyEvent nativeKeyEvent) {
        this.event = nativeKeyEvent;
    }

    /** The real boxed KeyEvent (or a holder) seen as the holder. */
    public static input.KeyEventHolder of(Object keyEvent) {
        if (keyEvent == null || keyEvent instanceof input.KeyEventHolder) {
            return (input.KeyEventHolder) keyEvent;
        }
        if (keyEvent instanceof KeyEventWrapper) {
            return new input.KeyEventHolder(((KeyEventWrapper) keyEvent).event);
        }
        return new input.KeyEventHolder(((androidx.compose.ui.input.key.KeyEvent) keyEvent).getNativeKeyEvent());
    }
}
