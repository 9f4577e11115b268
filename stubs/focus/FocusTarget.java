// Stand-in for androidx.compose.ui.focus.FocusRequester under the invented name focus.FocusTarget (the same
// as a0.p_2, which implements it).
package focus;

public interface FocusTarget {
}
