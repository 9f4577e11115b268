/*
 * Turns display strings into sort keys and orders items by them. toSortKey trims, lowercases in
 * the root locale, strips accents, maps remaining non-ASCII letters and digits toward ASCII, then
 * rewrites each digit run so numbers compare by value; blank or null text gives an empty key.
 * sortByKey sorts the items with non-empty keys and appends the rest in input order, isSortedByKey
 * checks for that same layout, and compareKeys orders two keys with empty ones last.
 */
package app.player;

import app.util.KeyComparator;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SortKeys {
    /**
     * After NFD decomposition, accents become separate nonspacing marks (Unicode category Mn),
     * which this pattern removes.
     */
    public static final Regex DIACRITICS = new Regex("\\p{Mn}+");
    public static final Map REPLACEMENTS;

    static {
        // Letters that NFD does not split into a base letter and a mark get fixed ASCII spellings,
        // some of them two letters long such as "ae" or "th".
        REPLACEMENTS = MapsKt.mapOf(new Pair[]{new Pair((char) 322, "l"), new Pair((char) 248, "o"), new Pair((char) 230, "ae"), new Pair((char) 339, "oe"), new Pair((char) 223, "ss"), new Pair((char) 305, "i"), new Pair((char) 273, "d"), new Pair((char) 240, "d"), new Pair((char) 254, "th")});
    }

    /**
     * Example: ("", "") gives 0, ("", "x") gives 1 and ("x", "") gives -1; two non-empty keys use
     * String.compareTo on UTF-16 units.
     */
    public static int compareKeys(String a, String b) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        if (a.length() == 0 && b.length() == 0) {
            return 0;
        }
        if (a.length() == 0) {
            return 1;
        }
        return b.length() == 0 ? -1 : a.compareTo(b);
    }

    // Empty keys are expected after all non-empty ones.
    public static boolean isSortedByKey(List list, Function1 transform) {
        // The transform may return null; toSortKey turns that into an empty key.
        ArrayList keys = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            keys.add(toSortKey((String) transform.invoke(iterator.next())));
        }
        List list2 = CollectionsKt.zipWithNext(keys);
        // A list of zero or one elements has no pairs and counts as sorted.
        if (!list2.isEmpty()) {
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                Pair pair = (Pair) it.next();
                String str = (String) pair.getFirst();
                String str2 = (String) pair.getSecond();
                // Example: keys ["a", "b", ""] pass, while ["", "a"] fails because a non-empty key
                // follows an empty one.
                if (str.length() == 0 || str2.length() == 0 ? str2.length() == 0 : str.compareTo(str2) <= 0) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    public static String toSortKey(String str) {
        // Null and whitespace-only input both end as "".
        String string = str != null ? StringsKt.trim((CharSequence) str).toString() : null;
        if (string == null) {
            string = "";
        }
        if (string.length() == 0) {
            return "";
        }
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        // Locale.ROOT keeps lowercasing the same whatever the device locale, for instance no
        // Turkish dotless i.
        String lowerCase = string.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Non-ASCII text loses its accents; what is still non-ASCII is mapped to ASCII letters and digits.
        for (int i = 0; i < lowerCase.length(); i++) {
            // ASCII-only text skips all of this; for other text the normalization runs once, and
            // the break after it ends the scan.
            if (lowerCase.charAt(i) >= 128) {
                String normalize = Normalizer.normalize(lowerCase, Normalizer.Form.NFD);
                Intrinsics.checkNotNullExpressionValue(normalize, "normalize(...)");
                lowerCase = DIACRITICS.replace(normalize, "");
                for (int i2 = 0; i2 < lowerCase.length(); i2++) {
                    if (lowerCase.charAt(i2) >= 128) {
                        StringBuilder sb = new StringBuilder(lowerCase.length());
                        int length = lowerCase.length();
                        for (int i3 = 0; i3 < length; i3++) {
                            char cCharAt = lowerCase.charAt(i3);
                            String str2 = (String) REPLACEMENTS.get(Character.valueOf(cCharAt));
                            if (str2 != null) {
                                sb.append((CharSequence) str2);
                            } else {
                                // Non-ASCII decimal digits become '0' to '9' by their digit value;
                                // other non-ASCII characters without a replacement stay as they
                                // are.
                                if (cCharAt >= 128 && Character.isDigit(cCharAt)) {
                                    cCharAt = (char) (Character.digit(cCharAt, 10) + 48);
                                }
                                sb.append(cCharAt);
                            }
                        }
                        lowerCase = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toString(...)");
                        break;
                    }
                }
                break;
            }
        }
        // Each digit run is written as '0', the length of its digit count, the count and the digits without leading zeros,
        // so numbers compare by value.
        StringBuilder sb2 = new StringBuilder(lowerCase.length() + 8);
        int i4 = 0;
        while (i4 < lowerCase.length()) {
            char cCharAt2 = lowerCase.charAt(i4);
            // ':' follows '9', so this range is exactly the ASCII digits.
            if ('0' <= cCharAt2 && cCharAt2 < ':') {
                int i5;
                for (i5 = i4; i5 < lowerCase.length(); i5++) {
                    char cCharAt3 = lowerCase.charAt(i5);
                    if ('0' > cCharAt3 || cCharAt3 >= ':') {
                        break;
                    }
                }
                // Leading zeros are dropped but the last digit is kept, so "000" becomes the
                // one-digit run "0" and the key "0110".
                while (i4 < i5 - 1 && lowerCase.charAt(i4) == '0') {
                    i4++;
                }
                String string3 = String.valueOf(i5 - i4);
                // Example: "007" gives '0', '1', "1", "7" = "0117" and "12" gives "01212"; at the
                // third character '1' < '2', so 7 sorts before 12.
                sb2.append('0').append((char) (string3.length() + 48)).append(string3).append(lowerCase, i4, i5);
                i4 = i5;
            } else {
                sb2.append(cCharAt2);
                i4++;
            }
        }
        String string4 = sb2.toString();
        Intrinsics.checkNotNullExpressionValue(string4, "toString(...)");
        return string4;
    }

    public static ArrayList sortByKey(List list, boolean z, Function1 consumer) {
        Intrinsics.checkNotNullParameter(list, "l");
        ArrayList keyed = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            keyed.add(new NamedValue(item, toSortKey((String) consumer.invoke(item))));
        }
        ArrayList withKey = new ArrayList();
        ArrayList withoutKey = new ArrayList();
        for (Object item : keyed) {
            if (((NamedValue) item).name.length() > 0) {
                withKey.add(item);
                continue;
            }
            withoutKey.add(item);
        }
        // Kotlin's sortedWith is stable, so items with equal keys keep their input order; z
        // chooses between KeyComparator(2) and KeyComparator(3).
        List listSortedWith = CollectionsKt.sortedWith(withKey, z ? new KeyComparator(2) : new KeyComparator(3));
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listSortedWith, 10));
        Iterator it = listSortedWith.iterator();
        while (it.hasNext()) {
            arrayList.add(((NamedValue) it.next()).value);
        }
        ArrayList unkeyed = new ArrayList(CollectionsKt.collectionSizeOrDefault(withoutKey, 10));
        Iterator it2 = withoutKey.iterator();
        while (it2.hasNext()) {
            unkeyed.add(((NamedValue) it2.next()).value);
        }
        // The result holds the sorted keyed items followed by the empty-key items in their
        // original order.
        return (ArrayList) CollectionsKt.plus(arrayList, unkeyed);
    }
}
