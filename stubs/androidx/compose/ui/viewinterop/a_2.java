// Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt under the shrunk name
// androidx.compose.ui.viewinterop.a_2 (a = AndroidView(factory, modifier, update); @Composable, so
// written in Java; the caller's $changed / $default are handed on as they are).
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function1 factory, Modifier modifier, Function1 update, Composer composer, int changed, int mask) {
        AndroidView_androidKt.AndroidView(factory, V.l_2.un(modifier), update, composer, changed, mask);
    }
}
