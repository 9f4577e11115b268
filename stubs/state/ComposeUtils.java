// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name state.ComposeUtils. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package state;

public class ComposeUtils extends compose.ComposeUtils {
    protected ComposeUtils() {
    }
}
