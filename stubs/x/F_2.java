// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt under the shrunk name x.F_2 (a = FlowRow,
// @Composable, its own $default mask passed on as it is; written in Java). The content gets the
// FlowRowScope wrapped (R.a_2: x.a0_2).
package x;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class F_2 {
    private F_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Object content, Composer composer, int changed, int mask) {
        FlowLayoutKt.FlowRow(modifier == null ? null : V.l_2.un(modifier), f_2.unH(horizontalArrangement),
                f_2.unV(verticalArrangement), maxItemsInEachRow, maxLines, overflow, (Function3) content, composer,
                changed, mask);
    }
}
