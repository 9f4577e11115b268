// Stand-in for kotlin.text.StringsKt under the invented name strs.StringExt.
package strs;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringExt {
    private StringExt() {}

    /** startsWith(String, prefix, ignoreCase). */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** toIntOrNull(String). */
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
}
