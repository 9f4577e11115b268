// Stand-in for kotlin.text.StringsKt under the invented name strings.StringUtils.
package strings;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    /** isBlank(CharSequence). */
    public static boolean isBlank(CharSequence s) { return StringsKt.isBlank(s); }

    /** take(String, n), arguments swapped. */
    public static String take(int n, String s) { return StringsKt.take(s, n); }

    /** dropLast(String, n), arguments swapped. */
    public static String dropLast(int n, String s) { return StringsKt.dropLast(s, n); }
}
