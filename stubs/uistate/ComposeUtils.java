// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name uistate.ComposeUtils. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package uistate;

public class ComposeUtils extends state.ComposeUtils {
    protected ComposeUtils() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int updateFlags(int flags) {
        return e0(flags);
    }
}
