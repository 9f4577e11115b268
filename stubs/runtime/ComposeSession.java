// Stand-in for androidx.compose.runtime.ComposerImpl (Composer) under the invented name runtime.ComposeSession: the same
// wrapper as J.r_2. The aliases form one chain of subclasses, so the one wrapper J.r_2.of hands out (a compose.Composer)
// is each of them.
package runtime;

public class ComposeSession extends runtime.UiComposer {
    protected ComposeSession(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** changed(int). */
    public boolean changedInt(int value) {
        return changed(value);
    }

    /** getCurrentCompositionLocalMap(). */
    public J.p0_2 currentLocals() {
        return m();
    }
}
