// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScope under the invented name
// layout.BoxWithConstraintsScope (the same as x.t_2, which implements it; getMaxWidth = maxWidth as its float).
package layout;

public interface BoxWithConstraintsScope extends androidx.compose.foundation.layout.BoxWithConstraintsScope {
    float getMaxWidth();
}
