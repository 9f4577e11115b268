package app.guide;

import java.util.LinkedHashMap;
import java.util.Map;

/** Shared lookup tables for title words. */
public abstract class PlayerService {

    /**
     * Arabic numbers 1 to 20 written as words mapped to their lower-case Roman numerals, so that
     * "rocky 2" and "rocky ii" give the same words (ValueMapper kind 16). Titles are lower-cased
     * before the lookup, so the numerals are lower case too.
     */
    public static final Map<String, String> romanNumerals;

    static {
        String[] ones = {"", "i", "ii", "iii", "iv", "v", "vi", "vii", "viii", "ix"};
        Map<String, String> map = new LinkedHashMap<>();
        // For example 14 gives "x" + "iv" = "xiv".
        for (int n = 1; n <= 20; n++) {
            String tens = n >= 20 ? "xx" : n >= 10 ? "x" : "";
            map.put(String.valueOf(n), tens + ones[n % 10]);
        }
        romanNumerals = map;
    }
}
