// Stand-in for androidx.compose.foundation.lazy.LazyListStateKt under the shrunk name y.C_2
// (a = rememberLazyListState() with both defaults; @Composable, so written in Java).
package y;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

public final class C_2 {
    private C_2() {
    }

    public static z_2 a(Composer composer) {
        return z_2.of(LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3));
    }
}
