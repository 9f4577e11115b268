// Stand-in for androidx.compose.runtime.ComposerImpl (Composer) under the invented name runtime.UiComposer: the same
// wrapper as J.r_2. The aliases form one chain of subclasses, so the one wrapper J.r_2.of hands out (a compose.Composer)
// is each of them.
package runtime;

public class UiComposer extends runtime.Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** getCompoundKeyHash(), read as a field. */
    public int keyHash;

    @Override
    protected void sync() {
        super.sync();
        keyHash = P;
    }

    /** changed(boolean). */
    public boolean changedFlag(boolean value) {
        return changed(value);
    }

    /** getInserting(). */
    public boolean isInserting() {
        return getInserting();
    }

    /** startReplaceGroup(key). */
    public void startGroup(int key) {
        startReplaceGroup(key);
    }

    /** getCurrentCompositionLocalMap(). */
    public J.p0_2 localMap() {
        return m();
    }

    /** getCurrentCompositionLocalMap(). */
    public J.p0_2 currentLocalMap() {
        return m();
    }

    /** endRestartGroup(), as the scope wrapper. */
    @Override
    public RestartScope endRestartGroup() {
        return (RestartScope) J.u0_2.of(super.endRestartGroup());
    }

    /** consume(local) of a J.A_2 local: the real local's value, as the local's wrap hands it on. */
    public Object consume(J.A_2 local) {
        return k(local);
    }
}
