// Stand-in for androidx.compose.runtime.ComposerImpl (Composer) under the invented name uistate.UiComposer: the same
// wrapper as J.r_2. The aliases form one chain of subclasses, so the one wrapper J.r_2.of hands out (a compose.Composer)
// is each of them.
package uistate;

public class UiComposer extends runtime.ComposeSession {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** changed(value). */
    public boolean hasChanged(Object value) {
        return changed(value);
    }

    /** changedInstance(value). */
    public boolean hasChangedInstance(Object value) {
        return changedInstance(value);
    }

    /** rememberedValue(). */
    public Object getRemembered() {
        return rememberedValue();
    }

    /** updateRememberedValue(value). */
    public void setRemembered(Object value) {
        updateRememberedValue(value);
    }

    /** skipToGroupEnd(). */
    public void skipGroup() {
        skipToGroupEnd();
    }
}
