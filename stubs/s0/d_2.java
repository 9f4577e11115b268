// Stand-in for androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope under the shrunk name s0.d_2
// (a() = getHasMoreContent, the getter Compose calls).
package s0;

import androidx.compose.ui.layout.BeyondBoundsLayout;

public interface d_2 extends BeyondBoundsLayout.BeyondBoundsScope {
    boolean a();

    @Override
    default boolean getHasMoreContent() {
        return a();
    }
}
