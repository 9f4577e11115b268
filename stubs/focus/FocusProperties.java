// Stand-in for androidx.compose.ui.focus.FocusProperties under the invented name focus.FocusProperties (the
// same as a0.k_2, which implements it; its setEnter hands the block the direction as a focus.ChannelQuery).
package focus;

public interface FocusProperties extends androidx.compose.ui.focus.FocusProperties {
}
