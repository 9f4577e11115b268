// Stand-in for androidx.compose.foundation.BorderKt's border(width, color, shape) under the invented name
// a.Numbers (the shrunk a.a_2.g): g hands on to a.a_2.g.
package a;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class Numbers {
    private Numbers() {
    }

    public static V.l_2 g(Modifier modifier, float width, long color, Shape shape) {
        return a_2.g(modifier, width, color, shape);
    }
}
