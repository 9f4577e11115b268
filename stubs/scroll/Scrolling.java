// Stand-in for androidx.compose.foundation.ScrollKt under the invented name scroll.Scrolling (horizontal =
// horizontalScroll(modifier, state) with the other arguments defaulted; rememberState = rememberScrollState()
// with its default, the state as the t.q0_2 holder).
package scroll;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class Scrolling {
    private Scrolling() {
    }

    public static V.l_2 horizontal(Modifier modifier, t.q0_2 state) {
        return V.l_2.of(ScrollKt.horizontalScroll(V.l_2.un(modifier), state.a, true, null, false));
    }

    public static z.ScrollController rememberState(Composer composer) {
        return t.q0_2.of(ScrollKt.rememberScrollState(0, composer, 0, 1));
    }
}
