// Stand-in for the merged Compose runtime functions (J.d_2) under the invented name J.ComposeUtils. The aliases form
// one chain of subclasses, so each static member is reachable through the names below it.
package J;

public class ComposeUtils extends J.d_2 {
    protected ComposeUtils() {
    }
}
