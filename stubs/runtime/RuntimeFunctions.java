// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name runtime.RuntimeFunctions. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package runtime;

public class RuntimeFunctions extends uistate.ComposeUtils {
    protected RuntimeFunctions() {
    }
}
