/*
 * Maps language codes and free-text labels onto canonical language keys. normalizeCode is the
 * normalization the lookups here share. getBaseLanguage reduces region tags, getEquivalentCodes
 * expands a code into its group, and findCanonicalCode searches the groups in reverse.
 * matchesLanguage combines them: it tries the track code first and lets a recognized but different
 * code veto the match. Only after that does it scan the label using the smaller sets below.
 */
package app.player;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LanguageCodes {
    /**
     * Keys are canonical codes, and each value list holds the other forms accepted for that key.
     * findCanonicalCode walks the entries in the map's iteration order and returns the first group
     * that matches.
     */
    public static final Object languageGroups = X3.C_2.f0(new W3.g[] {
        new W3.g("en", X3.o_2.X(new String[] { "eng", "english", "anglais", "ingl\u00e9s", "ingles", "englisch", "inglese", "ingl\u00eas" })),
        new W3.g("fr", X3.o_2.X(new String[] { "fra", "fre", "french", "fran\u00e7ais", "francais", "franc\u00e9s", "frances", "franz\u00f6sisch", "francese", "vf", "vff", "vfq", "vfi", "vf2", "vfb" })),
        new W3.g("es", X3.o_2.X(new String[] { "spa", "spanish", "espa\u00f1ol", "espanol", "castellano", "espagnol", "spanisch", "spagnolo", "lat", "latino" })),
        new W3.g("ar", X3.o_2.X(new String[] { "ara", "arabic", "\u0627\u0644\u0639\u0631\u0628\u064a\u0629", "\u0639\u0631\u0628\u064a", "arabe", "arabisch", "arab" })),
        new W3.g("pt", X3.o_2.X(new String[] { "por", "portuguese", "portugu\u00eas", "portugues", "portugais", "portugiesisch", "brasileiro" })),
        new W3.g("it", X3.o_2.X(new String[] { "ita", "italian", "italiano", "italien", "italienisch" })),
        new W3.g("de", X3.o_2.X(new String[] { "deu", "ger", "german", "deutsch", "allemand", "alem\u00e1n", "aleman", "tedesco" })),
        new W3.g("hy", X3.o_2.X(new String[] { "hye", "arm", "armenian", "\u0570\u0561\u0575\u0565\u0580\u0565\u0576", "arm\u00e9nien" })),
        new W3.g("tr", X3.o_2.X(new String[] { "tur", "turkish", "t\u00fcrk\u00e7e", "turkce", "turc" })),
        new W3.g("fa", X3.o_2.X(new String[] { "fas", "per", "persian", "farsi", "\u0641\u0627\u0631\u0633\u06cc", "persan" })),
        new W3.g("hi", X3.o_2.X(new String[] { "hin", "hindi", "\u0939\u093f\u0928\u094d\u0926\u0940", "\u0939\u093f\u0902\u0926\u0940" })),
        new W3.g("ur", X3.o_2.X(new String[] { "urd", "urdu", "\u0627\u0631\u062f\u0648" })),
        new W3.g("pa", X3.o_2.X(new String[] { "pan", "punjabi", "panjabi", "\u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40" })),
        new W3.g("ru", X3.o_2.X(new String[] { "rus", "russian", "\u0440\u0443\u0441\u0441\u043a\u0438\u0439", "russe", "russisch" })),
        new W3.g("el", X3.o_2.X(new String[] { "ell", "gre", "greek", "\u03b5\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac", "grec", "griechisch" })),
        new W3.g("nl", X3.o_2.X(new String[] { "nld", "dut", "dutch", "nederlands", "vlaams", "flemish", "n\u00e9erlandais", "neerlandais", "holl\u00e4ndisch", "olandese" })),
        new W3.g("pl", X3.o_2.X(new String[] { "pol", "polish", "polski", "polonais", "polnisch" })),
        new W3.g("ro", X3.o_2.X(new String[] { "ron", "rum", "romanian", "rom\u00e2n\u0103", "romana", "roumain", "rum\u00e4nisch" })),
        new W3.g("sv", X3.o_2.X(new String[] { "swe", "swedish", "svenska", "su\u00e9dois", "schwedisch" })),
        new W3.g("da", X3.o_2.X(new String[] { "dan", "danish", "dansk", "danois", "d\u00e4nisch" })),
        new W3.g("no", X3.o_2.X(new String[] { "nor", "nob", "nno", "nb", "nn", "norwegian", "norsk", "bokm\u00e5l", "bokmal", "nynorsk", "norv\u00e9gien" })),
        new W3.g("fi", X3.o_2.X(new String[] { "fin", "finnish", "suomi", "finnois", "finnisch" })),
        new W3.g("cs", X3.o_2.X(new String[] { "ces", "cze", "czech", "\u010de\u0161tina", "cestina", "tch\u00e8que", "tschechisch" })),
        new W3.g("hu", X3.o_2.X(new String[] { "hun", "hungarian", "magyar", "hongrois", "ungarisch" })),
        new W3.g("uk", X3.o_2.X(new String[] { "ukr", "ukrainian", "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430", "ukrainien", "ukrainisch" })),
        new W3.g("sq", X3.o_2.X(new String[] { "sqi", "alb", "albanian", "shqip", "albanais", "albanisch" })),
        new W3.g("sr", X3.o_2.X(new String[] { "srp", "serbian", "\u0441\u0440\u043f\u0441\u043a\u0438", "srpski", "serbe", "serbisch" })),
        new W3.g("hr", X3.o_2.X(new String[] { "hrv", "croatian", "hrvatski", "croate", "kroatisch" })),
        new W3.g("bg", X3.o_2.X(new String[] { "bul", "bulgarian", "\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438", "bulgare", "bulgarisch" })),
        new W3.g("he", X3.o_2.X(new String[] { "heb", "iw", "hebrew", "\u05e2\u05d1\u05e8\u05d9\u05ea", "h\u00e9breu", "hebr\u00e4isch" })),
        new W3.g("zh", X3.o_2.X(new String[] { "zho", "chi", "chinese", "\u4e2d\u6587", "\u6c49\u8bed", "\u6f22\u8a9e", "\u666e\u901a\u8bdd", "\u570b\u8a9e", "mandarin", "cantonese", "\u7cb5\u8a9e", "chinois", "cmn", "yue" })),
        new W3.g("ja", X3.o_2.X(new String[] { "jpn", "japanese", "\u65e5\u672c\u8a9e", "japonais", "japanisch" })),
        new W3.g("ko", X3.o_2.X(new String[] { "kor", "korean", "\ud55c\uad6d\uc5b4", "cor\u00e9en", "koreanisch" })),
        new W3.g("vi", X3.o_2.X(new String[] { "vie", "vietnamese", "ti\u1ebfng vi\u1ec7t", "tieng viet", "vietnamien" })),
        new W3.g("tl", X3.o_2.X(new String[] { "tgl", "fil", "tagalog", "filipino", "pilipino" })),
        new W3.g("bn", X3.o_2.X(new String[] { "ben", "bengali", "bangla", "\u09ac\u09be\u0982\u09b2\u09be" })),
        new W3.g("ta", X3.o_2.X(new String[] { "tam", "tamil", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd" })),
        new W3.g("so", X3.o_2.X(new String[] { "som", "somali", "soomaali", "somalien" }))
    });
    /**
     * Codes in this set never resolve to a language. findCanonicalCode returns null for them, and
     * matchesLanguage skips the code test and goes on to the label.
     */
    public static final Set originalLanguageCodes = X3.G_2.g0(
        new String[] { "vo", "vost", "vostfr", "orig", "original", "ov", "und", "mul", "zxx", "mis", "qaa" }
    );
    /**
     * Matches a lowercase region tag such as "pt-br", "zh-hant" or "es-419": two or three letters,
     * a hyphen, then two to four letters or digits. It is only tested after normalizeCode.
     */
    public static final s4.g tagPattern = new s4.g("^[a-z]{2,3}-[a-z0-9]{2,4}$");
    /**
     * These three-letter aliases are dropped from the label token scan in matchesLanguage but stay
     * valid for the code and whole-label checks.
     */
    public static final Set legacyThreeLetterCodes = X3.G_2.g0(
        new String[] { "per", "arm", "pan", "lat", "fin", "ben", "som", "tam", "chi", "may", "hin" }
    );
    /**
     * The token scan keeps these aliases whatever their length, so "vf" survives although it has
     * only two characters.
     */
    public static final Set frenchVersionCodes = X3.G_2.g0(
        new String[] { "vf", "vff", "vfq", "vfi" }
    );
    /**
     * Unlike tagPattern, this runs on the raw label or token and is case-sensitive. It accepts '-'
     * or '_' and needs an uppercase region: "pt_BR" and "en-US" match, "pt-br" does not.
     */
    public static final s4.g localeTagPattern = new s4.g(
        "^[A-Za-z]{2}[-_][A-Z]{2}$"
    );
    /**
     * A whole label that normalizes to one of these is not accepted, even when the expected group
     * contains it, as the "hi" group does.
     */
    public static final Set skipCodes = X3.G_2.g0(
        new String[] { "hi", "sdh" }
    );

    /**
     * Example: when the base is "fr", the "fr" list is found. That list and the base go through
     * X3.n_2.B0, each element is normalized, and X3.n_2.O0 builds the set. A base outside every
     * group goes to n_2.R, or gives X3.y_2.j when it is empty.
     */
    public static Set getEquivalentCodes(String code) {
        k4.h_2.e(code, "code");
        String base = getBaseLanguage(code);
        List equivalents = (List) ((Map) languageGroups).get(base);
        if (equivalents == null) {
            return base.length() == 0
                ? X3.y_2.j
                : com.google.android.gms.internal.cast.n_2.R(base);
        }
        ArrayList withBase = X3.n_2.B0(equivalents, base);
        ArrayList normalizedCodes = new ArrayList(X3.p_2.d0(withBase, 10));
        for (Object alias : withBase) {
            normalizedCodes.add(normalizeCode((String) alias));
        }
        return X3.n_2.O0(normalizedCodes);
    }

    /**
     * A normalized code that matches tagPattern, such as "es-419", goes through s4.j.w0 with '-'.
     * Anything else, such as "es" or "english", comes back as normalized.
     */
    public static String getBaseLanguage(String code) {
        String normalized = normalizeCode(code);
        return tagPattern.e(normalized) ? s4.j.w0(normalized, '-') : normalized;
    }

    /**
     * Returns null for an empty normalized code or one in originalLanguageCodes. Otherwise it
     * returns the first key, in map order, that equals the normalized code or its base, or whose
     * aliases contain either. Example: a code normalizing to "hi" is itself a key and gives "hi",
     * while a code in no group gives null.
     */
    public static String findCanonicalCode(String code) {
        k4.h_2.e(code, "w");
        String normalized = normalizeCode(code);
        if (normalized.length() != 0) {
            if (originalLanguageCodes.contains(normalized)) {
                return null;
            }
            Iterator it = ((Iterable) ((Map) languageGroups).entrySet()).iterator();
            do {
                if (!it.hasNext()) return null;
                Map.Entry entry = (Map.Entry) it.next();
                String canonical = (String) entry.getKey();
                List equivalents = (List) entry.getValue();
                if (!normalized.equals(canonical) &&
                    !getBaseLanguage(normalized).equals(canonical) &&
                    !equivalents.contains(normalized) &&
                    !equivalents.contains(getBaseLanguage(normalized))) {
                    continue;
                }
                return canonical;
            } while (true);
        }
        return null;
    }

    public static boolean matchesLanguage(String expectedCode, String actualCode, String actualLabel) {
        k4.h_2.e(expectedCode, "code");
        // An expected code for which s4.j.j0 holds matches nothing, whatever the track offers.
        if (s4.j.j0(expectedCode)) {
            return false;
        } else {
            // Step one: a non-empty track code that is not an original-language marker matches
            // when it or its base is in the expected set.
            if (actualCode != null &&
                normalizeCode(actualCode).length() != 0 &&
                !originalLanguageCodes.contains(normalizeCode(actualCode))) {
                Set expected = getEquivalentCodes(expectedCode);
                String normalized = normalizeCode(actualCode);
                if (expected.contains(normalized) || expected.contains(getBaseLanguage(normalized)))
                    return true;
            }
            // A track code that resolves to any group but failed step one is a different language,
            // so the label is never consulted. Original-language markers and unknown codes return
            // null here and fall through to the label.
            if (actualCode != null && findCanonicalCode(actualCode) != null) {
                return false;
            } else {
                String label = actualLabel != null
                    ? s4.j.A0(actualLabel).toString()
                    : null;
                String safeLabel = label != null ? label : "";
                // With no label left there is nothing more to test.
                if (safeLabel.length() == 0) {
                    return false;
                } else {
                    Set expected = getEquivalentCodes(expectedCode);
                    String normalizedLabel = normalizeCode(safeLabel);
                    // Whole-label check: the normalized label must equal an expected alias and
                    // must not be a skip code.
                    if (expected.contains(normalizedLabel) && !skipCodes.contains(normalizeCode(safeLabel)))
                        return true;
                    // For a locale-shaped label, the normalized form is passed to s4.j.w0 with
                    // '-', and that result is looked up in the expected set.
                    if (localeTagPattern.e(safeLabel)) {
                        String normalizedLocale = normalizeCode(safeLabel);
                        String base = s4.j.w0(normalizedLocale, '-');
                        if (expected.contains(base)) return true;
                    }
                    Iterable iterable = expected;
                    Collection filtered = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) break;
                        Object element = iterator.next();
                        String candidate = (String) element;
                        // && binds tighter than ||, so an alias is kept when it has at least three
                        // characters and is not a legacy code, or when it is a French version
                        // code. Example for the "fr" group: "vf", "fra" and "french" are kept,
                        // while the two-letter "fr" is dropped.
                        if (candidate.length() >= 3 && !legacyThreeLetterCodes.contains(candidate) || frenchVersionCodes.contains(candidate))
                            filtered.add(element);
                    } while (true);
                    Set filteredExpected = X3.n_2.O0(filtered);
                    // Separators are runs of anything other than letters, digits, '_' and '-', so
                    // hyphenated and underscored tags stay in one token.
                    Pattern separator = Pattern.compile("[^\\p{L}\\p{N}_-]+");
                    k4.h_2.d(separator, "compile(...)");
                    s4.j.r0(0);
                    Matcher matcher = separator.matcher(safeLabel);
                    Iterable tokens;
                    if (!matcher.find()) {
                        tokens = A3.f_2.E(safeLabel.toString());
                    } else {
                        // split the label at every run of separator characters
                        ArrayList parts = new ArrayList(10);
                        int start = 0;
                        do {
                            // Example: "English (SDH)" splits into "English", "SDH" and a trailing
                            // "" after the closing parenthesis. The empty piece is removed by the
                            // next loop.
                            parts.add(safeLabel.subSequence(start, matcher.start()).toString());
                            start = matcher.end();
                        } while (matcher.find());
                        parts.add(safeLabel.subSequence(start, safeLabel.length()).toString());
                        tokens = parts;
                    }
                    Collection wordTokens = new ArrayList();
                    Iterator tokenIterator = tokens.iterator();
                    do {
                        if (!tokenIterator.hasNext()) break;
                        Object element = tokenIterator.next();
                        if (((String) element).length() > 0) wordTokens.add(element);
                    } while (true);
                    if (!wordTokens.isEmpty()) {
                        Iterator wordIterator = wordTokens.iterator();
                        while (wordIterator.hasNext()) {
                            String token = (String) wordIterator.next();
                            String tokenCode = normalizeCode(token);
                            // A token counts when its normalized form is in the filtered set. It
                            // also counts when the raw token is locale-shaped and the base of its
                            // normalized form is in the full expected set.
                            if (filteredExpected.contains(tokenCode)
                                    || (localeTagPattern.e(token) && expected.contains(getBaseLanguage(tokenCode)))) {
                                return true;
                            }
                        }
                    }
                    Iterable aliases = expected;
                    Collection joined = new ArrayList();
                    Iterator aliasIterator = aliases.iterator();
                    do {
                        if (!aliasIterator.hasNext()) break;
                        Object element = aliasIterator.next();
                        // Last resort: the aliases for which s4.j.Z holds with a space are each
                        // tested against the whole normalized label with s4.j.Y. If there are
                        // none, or none passes, the result is false.
                        if (s4.j.Z((String) element, ' ')) joined.add(element);
                    } while (true);
                    if (joined.isEmpty()) return false;
                    else {
                        Iterator joinedIterator = joined.iterator();
                        String alias;
                        do {
                            if (!joinedIterator.hasNext()) return false;
                            alias = (String) joinedIterator.next();
                        } while (!s4.j.Y(normalizeCode(safeLabel), alias, false));
                        return true;
                    }
                }
            }
        }
    }

    /**
     * The code goes through s4.j.A0 and is then lowercased with Locale.ROOT, so the result does
     * not depend on the device locale. Finally it passes through s4.q_2.R with '_' and '-'.
     */
    public static String normalizeCode(String code) {
        String lower = s4.j.A0(code).toString().toLowerCase(Locale.ROOT);
        k4.h_2.d(lower, "toLowerCase(...)");
        return s4.q_2.R(lower, '_', '-');
    }
}
