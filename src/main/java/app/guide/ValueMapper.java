/*
 * Maps a single value through one of many small functions, chosen by the `kind` given at
 * construction. Each case checks and casts its argument to the type that branch expects. Some
 * cases produce SQL fragments or placeholders, and some build URL-encoded key=value pairs. Others
 * decode HTML entities, look up roman numerals, parse integer pairs from regex groups, or read
 * fields from paired search results. Kinds 14 and 17 and any unlisted kind only check the argument
 * and return Unit.
 */
package app.guide;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

import j4.Consumer;
import k4.Intrinsics;
import p4.IntProgression;
import p4.IntRange;
import s4.RegexMatch;
import s4.StringChecks;
import W3.Pair;
import kotlin.Unit;
import X3.MatchGroups;

public final class ValueMapper implements Consumer {
    /**
     * Fixed for the mapper's lifetime; each invoke() call runs only the case with this value.
     */
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 17:
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 16:
                String word = (String) obj;
                Intrinsics.checkNotNullParameter(word, "it");
                // Returns the word unchanged when the roman-numeral table has no entry for it.
                String roman = (String) ((Map) PlayerService.romanNumerals).get(word);
                return roman == null ? word : roman;
            case 15:
                RegexMatch entityMatch = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(entityMatch, "m");
                String entity = (String) ((MatchGroups) entityMatch.getGroupValues()).get(1);
                // Group 1 is the entity body: a leading '#' marks a numeric reference, and
                // anything else is looked up as a named entity.
                if (entity.charAt(0) != '#') {
                    Object entities = HtmlEntities.namedEntities;
                    // Locale.ROOT keeps the lowercasing the same on every device locale before the
                    // named lookup.
                    String lowerCase = entity.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    String replacement = (String) ((Map) entities).get(lowerCase);
                    // An unknown name returns the whole matched text, so the input is left as
                    // written.
                    return replacement == null ? entityMatch.getValue() : replacement;
                }
                // Numeric character reference: "#x..." is hexadecimal, "#..." is decimal.
                Integer codePoint = (entity.length() <= 1 || !(entity.charAt(1) == 'x' || entity.charAt(1) == 'X')) ? StringChecks.parseDecimalOrNull(entity.substring(1)) : StringChecks.parseIntOrNull(16, entity.substring(2));
                if (codePoint != null) {
                    // Accepts only code points from 1 up to 1114111, the Unicode maximum. Zero and
                    // larger values fall through to the unchanged match.
                    IntRange intRange = new IntProgression(1, 1114111, 1);
                    int intValue = codePoint.intValue();
                    if (1 <= intValue && intValue <= intRange.last) {
                        IntRange intRange2 = new IntProgression(55296, 57343, 1);
                        int intValue2 = codePoint.intValue();
                        // Rejects the surrogate block 55296–57343, which is not a valid standalone
                        // code point. For example, "#x41" parses to 65 and returns "A", while
                        // "#xD800" returns the original text.
                        if (55296 > intValue2 || intValue2 > intRange2.last) {
                            char[] chars = Character.toChars(codePoint.intValue());
                            Intrinsics.checkNotNullExpressionValue(chars, "toChars(...)");
                            return new String(chars);
                        }
                    }
                }
                return entityMatch.getValue();
            case 14:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return Unit.INSTANCE;
            case 13:
                RegexMatch pairMatch = (RegexMatch) obj;
                Intrinsics.checkNotNullParameter(pairMatch, "m");
                MatchGroups matchGroups = (MatchGroups) pairMatch.getGroupValues();
                // The pattern has two alternatives. When group 1 is non-empty, groups 1 and 2 hold
                // the numbers; otherwise groups 3 and 4 hold them.
                if (((CharSequence) matchGroups.get(1)).length() > 0) {
                    return new Pair(Integer.parseInt((String) matchGroups.get(1)), Integer.parseInt((String) matchGroups.get(2)));
                }
                return new Pair(Integer.parseInt((String) matchGroups.get(3)), Integer.parseInt((String) matchGroups.get(4)));
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object key = entry.getKey();
                Object value = entry.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-value>(...)");
                String encoded;
                try {
                    // URLEncoder encodes spaces as '+'. For example, the entry ("q", "a b")
                    // becomes "q=a+b"; the key itself is not encoded.
                    encoded = URLEncoder.encode((String) value, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is always supported, so this wrap turns the checked exception into an
                    // unchecked one.
                    throw new IllegalStateException(e);
                }
                return key + "=" + encoded;
            case 11:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "it");
                Object key2 = entry2.getKey();
                Object value2 = entry2.getValue();
                Intrinsics.checkNotNullExpressionValue(value2, "<get-value>(...)");
                String encoded2;
                try {
                    encoded2 = URLEncoder.encode((String) value2, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
                // Same mapping as kind 12.
                return key2 + "=" + encoded2;
            case 10:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return "m:" + ((String) obj);
            case 9:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // Ignores the string's content; every input maps to a single '?'.
                return "?";
            case 8:
                W3.g searchPair = (W3.g) obj;
                Intrinsics.checkNotNullParameter(searchPair, "it");
                // Casts the argument's `k` to MatchRank and returns its `cost`.
                return ((MatchRank) searchPair.k).cost;
            case 7:
                W3.g searchPair2 = (W3.g) obj;
                Intrinsics.checkNotNullParameter(searchPair2, "it");
                // Casts the argument's `k` to MatchRank and returns its `tier`.
                return ((MatchRank) searchPair2.k).tier;
            case 6:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // One LIKE condition on `nt` for each input string; the string itself is not used.
                return "nt LIKE ?";
            case 5:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                // When `p.nt` is NULL, it matches against the raw title lowercased and padded with
                // a space on each side instead.
                return "COALESCE(p.nt, ' ' || lower(p.t) || ' ') LIKE ?";
            case 4:
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                return text;
            case 3:
                Show show = (Show) obj;
                Intrinsics.checkNotNullParameter(show, "it");
                return show.name;
            case 2:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return "?";
            case 1:
                W3.g streamPair = (W3.g) obj;
                Intrinsics.checkNotNullParameter(streamPair, "it");
                // Casts the argument's `j` to NameHit and returns its `secondaryKey`.
                return ((NameHit) streamPair.j).secondaryKey;
            case 0:
                W3.g streamPair2 = (W3.g) obj;
                Intrinsics.checkNotNullParameter(streamPair2, "it");
                // Casts the argument's `j` to NameHit and returns its `primaryKey`.
                return ((NameHit) streamPair2.j).primaryKey;
        }
    }
}
