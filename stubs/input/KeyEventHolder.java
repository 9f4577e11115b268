// Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed; event = nativeEvent = the native KeyEvent) under
// the invented name input.KeyEventHolder: the last of the keyinput.KeyEventWrapper chain, which of() hands out.
package input;

public class KeyEventHolder extends KeyInput {
    public final android.view.KeyEvent nativeEvent;

    public KeyEventHolder(android.view.KeyEvent nativeKeyEvent) {
        super(nativeKeyEvent);
        this.nativeEvent = nativeKeyEvent;
    }
}
