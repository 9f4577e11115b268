/*
 * Cleans channel or guide names when AppSettings.isCleanNames() is true. It strips a leading short
 * tag, then removes each comma-separated term from the nameRemove setting as a whole-word,
 * case-insensitive match, and collapses repeated whitespace. The compiled term patterns are cached
 * in a volatile pair keyed by the setting string and rebuilt only when that string changes. If
 * cleaning leaves a blank result, the input is returned unchanged.
 */
package app.player;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import W3.Pair;
import X3.CollectionsKt;
import kotlin.collections.EmptyList;
import s4.Regex;
import s4.StringsKt;

public abstract class TextCleaner {
    // Leading tags such as "[UK] ", "(FR) |" or "DE -"
    public static final Regex labelPrefix = new Regex("^\\s*(?:\\[[A-Z0-9]{2,4}]\\s*[|:▎┃│\\-–]?|\\(?[A-Z0-9]{2,4}\\)?\\s*[|:▎┃│\\-–])\\s*");

    /**
     * Matches runs of two or more whitespace characters, which are collapsed to one space after
     * the removals.
     */
    public static final Regex extraSpaces = new Regex("\\s{2,}");

    // Last "nameRemove" setting together with the patterns built from it
    public static volatile Pair literalPatterns;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Initial cache with no patterns, replaced on the first call whose setting differs from
        // the stored key.
        literalPatterns = new Pair("", emptyList);
    }

    public static String clean(String str) {
        k4.Intrinsics.checkNotNullParameter(str, "name");
        return AppSettings.isCleanNames() ? stripGuideLabels(str) : str;
    }

    public static String stripGuideLabels(String str) {
        k4.Intrinsics.checkNotNullParameter(str, "name");
        String strReplace = labelPrefix.replace(str, "");
        String nameRemove = AppSettings.getNameRemove();
        // The pair is read once, so the key and the patterns come from the same snapshot even if
        // another thread replaces it meanwhile.
        Pair cache = literalPatterns;
        String cachedKey = (String) cache.first;
        List patterns = (List) cache.second;
        if (!k4.Intrinsics.areEqual(cachedKey, nameRemove)) {
            // The pieces StringsKt.s0 returns for ',' are trimmed, and empty ones are dropped. For
            // example, pieces " HD " and "" leave just HD.
            Iterable parts = StringsKt.s0(nameRemove, new char[]{','}, 0, 6);
            ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                trimmed.add(StringsKt.trim(part).toString());
            }
            ArrayList nonEmpty = new ArrayList<>();
            for (Object item : trimmed) {
                if (((String) item).length() > 0) {
                    nonEmpty.add(item);
                }
            }
            ArrayList compiled = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmpty, 10));
            patterns = compiled;
            for (String literal : (ArrayList<String>) nonEmpty) {
                // Quoting makes characters such as '.' or '+' in a term match literally instead of
                // acting as regex syntax.
                String quoted = Pattern.quote(literal);
                // Whole-word, case-insensitive match of the literal
                compiled.add(new Regex("(?i)(?<![\\p{L}\\p{N}])" + quoted + "(?![\\p{L}\\p{N}])"));
            }
            // Concurrent callers may each rebuild the patterns and store their own pair for the
            // same key.
            literalPatterns = new Pair(nameRemove, patterns);
        }
        Iterator iterator = patterns.iterator();
        while (iterator.hasNext()) {
            strReplace = ((Regex) iterator.next()).replace(strReplace, "");
        }
        String string2 = StringsKt.trim(extraSpaces.replace(strReplace, " ")).toString();
        // For example, "[UK] HD" with HD in nameRemove cleans to blank, so the original name is
        // returned.
        if (!StringsKt.isBlank(string2)) {
            str = string2;
        }
        return str;
    }
}
