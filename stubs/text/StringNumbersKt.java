// Stand-in for kotlin.text.StringsKt (StringNumberConversionsKt) under the invented name text.StringNumbersKt.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringNumbersKt {
    private StringNumbersKt() {}

    /** toLongOrNull(String). */
    public static Long toLongOrNull(String s) { return StringsKt.toLongOrNull(s); }

    /** toIntOrNull(String). */
    public static Integer toIntOrNull(String s) { return StringsKt.toIntOrNull(s); }
}
