// Stand-in for static members R8 merged into the shrunk name y3.a_2: androidx.compose.foundation.ScrollKt
// (K = rememberScrollState() with its default, the state as the t.q0_2 holder; X = verticalScroll and
// z = horizontalScroll of a modifier and state, the other arguments defaulted) and
// androidx.compose.ui.unit.IntOffsetKt (a = IntOffset(x, y), packed) and androidx.compose.foundation.layout's
// WindowInsetsPadding_androidKt (M = systemBarsPadding, G = navigationBarsPadding of a modifier).
package y3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.IntOffsetKt;

public final class a_2 {
    private a_2() {
    }

    public static long a(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    public static z.ScrollController K(Composer composer) {
        return t.q0_2.of(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }

    public static V.l_2 X(Modifier modifier, t.q0_2 state) {
        return V.l_2.of(ScrollKt.verticalScroll(V.l_2.un(modifier), state.a, true, null, false));
    }

    public static V.l_2 z(Modifier modifier, t.q0_2 state) {
        return V.l_2.of(ScrollKt.horizontalScroll(V.l_2.un(modifier), state.a, true, null, false));
    }

    public static V.l_2 M(Modifier modifier) {
        return V.l_2.of(WindowInsetsPadding_androidKt.systemBarsPadding(V.l_2.un(modifier)));
    }

    public static V.l_2 G(Modifier modifier) {
        return V.l_2.of(WindowInsetsPadding_androidKt.navigationBarsPadding(V.l_2.un(modifier)));
    }
}
