// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the invented name
// layout.ConstrainedBoxScope (the same as x.t_2, which implements it; maxWidth() = maxWidth as its float).
package layout;

public interface ConstrainedBoxScope extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
    float maxWidth();
}
