// Stand-in for kotlin.text.StringsKt (contains) under the invented name text.TextOps.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class TextOps {
    private TextOps() {}

    /** contains(CharSequence, CharSequence) (ignoreCase = false). */
    public static boolean includes(CharSequence s, CharSequence other) { return StringsKt.contains(s, other, false); }
}
