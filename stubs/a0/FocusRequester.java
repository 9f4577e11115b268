// Stand-in for androidx.compose.ui.focus.FocusRequester under the invented name a0.FocusRequester
// (the same as a0.p_2, which implements it).
package a0;

public interface FocusRequester {
    /** requestFocus() (a0.p_2.b). */
    void b();
}
