// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name runtime.Updaters. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package runtime;

public class Updaters extends runtime.RuntimeFunctions {
    protected Updaters() {
    }

    /** RecomposeScopeImplKt.updateChangedFlags(flags). */
    public static int changedFlags(int flags) {
        return e0(flags);
    }

    /** Updater.set-impl(composer, value, setter), reordered. */
    public static void setNodeProperty(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        b0(composer, setter, value);
    }
}
