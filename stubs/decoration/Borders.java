// Stand-in for androidx.compose.foundation.BorderKt's border(width, color, shape) under the invented name
// decoration.Borders (the shrunk a.a_2.g): border hands on to a.a_2.g.
package decoration;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Borders {
    private Borders() {
    }

    public static V.l_2 border(Modifier modifier, float width, long color, Shape shape) {
        return a.a_2.g(modifier, width, color, shape);
    }
}
