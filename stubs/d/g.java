// Stand-in for androidx.activity.compose.ComponentActivityKt under the shrunk name d.g
// (a = setContent(activity, content), its parent CompositionContext left at its default, null).
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;

public final class g {
    private g() {
    }

    @SuppressWarnings("unchecked")
    public static void a(ComponentActivity activity, kotlin.jvm.functions.Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
