// Stand-in for androidx.compose.ui.focus.FocusProperties under the invented name a0.FocusProperties
// (the same as a0.k_2, which implements it; c = setCanFocus).
package a0;

public interface FocusProperties extends androidx.compose.ui.focus.FocusProperties {
    void c(boolean canFocus);
}
