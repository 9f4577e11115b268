// Stand-in for kotlin.text.StringsKt (removePrefix) under the invented name text.StringOps.
package text;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringOps {
    private StringOps() {}

    /** removePrefix(String, prefix). */
    public static String stripAffix(String s, CharSequence prefix) { return StringsKt.removePrefix(s, prefix); }
}
