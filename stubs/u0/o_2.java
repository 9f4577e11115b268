// Stand-in for androidx.compose.ui.node.DrawModifierNode under the shrunk name u0.o_2 (d = draw, with the
// ContentDrawScope as the u0.F_2 holder).
package u0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public interface o_2 extends DrawModifierNode {
    void d(F_2 scope);

    @Override
    default void draw(ContentDrawScope scope) {
        d(F_2.of(scope));
    }
}
