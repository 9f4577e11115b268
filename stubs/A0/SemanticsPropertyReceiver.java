// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver under the invented name
// A0.SemanticsPropertyReceiver (the same as A0.j; every wrapped receiver is one).
package A0;

public interface SemanticsPropertyReceiver extends j {
}
