// Stand-in for androidx.compose.foundation.layout.SizeKt under the name layout.SizeKt (the import
// of the real name, whose shrunk members it cannot have, points here): the same members as
// androidx.compose.foundation.layout.c_2 (c = Modifier.fillMaxSize(), a fillMaxHeight,
// d fillMaxWidth, f height, j width).
package layout;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.Modifier;

public final class SizeKt {
    public static final FillElement c = c_2.c;

    private SizeKt() {
    }

    public static V.l_2 a(Modifier m, float fraction) {
        return c_2.a(m, fraction);
    }

    public static V.l_2 d(Modifier m, float fraction) {
        return c_2.d(m, fraction);
    }

    public static V.l_2 f(Modifier m, float height) {
        return c_2.f(m, height);
    }

    public static V.l_2 j(Modifier m, float width) {
        return c_2.j(m, width);
    }
}
