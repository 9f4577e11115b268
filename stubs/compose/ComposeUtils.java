// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name compose.ComposeUtils. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package compose;

public class ComposeUtils extends runtime.ComposeUtils {
    protected ComposeUtils() {
    }
}
