package app.guide;

import W3.Pair;
import k4.Intrinsics;
import s4.Regex;

// Decodes HTML/XML character entities in text.
public abstract class HtmlEntities {

    public static final Object namedEntities = X3.C_2.f0(new Pair("amp", "&"), new Pair("lt", "<"), new Pair("gt", ">"), new Pair("quot", "\""), new Pair("apos", "'"), new Pair("nbsp", " "));
    /**
     * The trailing semicolon is required. Hex allows up to 6 digits, decimal up to 7, and names 2
     * to 6 letters.
     */
    public static final Regex entityPattern = new Regex("&(#[xX][0-9a-fA-F]{1,6}|#[0-9]{1,7}|[a-zA-Z]{2,6});");

    // Text without '&' is returned as is; otherwise every entity match is replaced.
    public static final String unescape(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Text without '&' is returned without running the regex.
        if (s4.j.g0(s, '&', 0, false, 6) < 0) {
            return s;
        }
        return entityPattern.replace(s, new ValueMapper(15));
    }
}
