// Stand-in for androidx.compose.foundation.ScrollKt under the invented name y3.JsonParser (the shrunk y3.a_2):
// K = rememberScrollState() and z = horizontalScroll of a modifier and that state, handed on to y3.a_2.
package y3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class JsonParser {
    private JsonParser() {
    }

    public static z.ScrollController K(Composer composer) {
        return a_2.K(composer);
    }

    public static V.l_2 z(Modifier modifier, t.q0_2 state) {
        return a_2.z(modifier, state);
    }
}
