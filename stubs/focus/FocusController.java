// Stand-in for androidx.compose.ui.focus.FocusManager under the invented name focus.FocusController (the
// same as a0.j, which implements it).
package focus;

public interface FocusController extends androidx.compose.ui.focus.FocusManager {
}
