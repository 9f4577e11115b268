// Stand-in for kotlin.text.StringsKt under the invented name text.StringChecks.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringChecks {
    private StringChecks() {}

    /** startsWith(String, prefix, ignoreCase). */
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** toLongOrNull(String). */
    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }

    /** replace(String, oldValue, newValue) (ignoreCase = false). */
    public static String replace(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }

    /** endsWith(String, suffix, ignoreCase). */
    public static boolean endsWith(String s, String suffix, boolean ignoreCase) { return StringsKt.endsWith(s, suffix, ignoreCase); }
}
