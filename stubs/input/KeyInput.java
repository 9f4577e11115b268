// Stand-in for androidx.compose.ui.input.key.KeyEvent (boxed; event = the native KeyEvent) under the invented
// name input.KeyInput: the same holder as keyinput.KeyEventWrapper (one chain of subclasses).
package input;

public class KeyInput extends keyinput.KeyEventWrapper {
    protected KeyInput(android.view.KeyEvent nativeKeyEvent) {
        super(nativeKeyEvent);
    }
}
