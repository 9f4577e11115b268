/*
 * Key and predicate functions chosen by an integer given at construction: each invoke casts its
 * argument to the type that selector expects and returns a field, a derived sort key or a
 * true/false test. Some selectors share the same body (4, 8 and 15; 9 and 13; 1 and 14; 25 and
 * 26), but each has its own case, so changing one leaves the others unchanged.
 */
package app.player;

import java.util.Iterator;
import java.util.List;

import app.guide.Channel;
import app.guide.Movie;
import app.guide.Show;
import app.guide.TitleNormalizer;
import collections.Lists;
import functions.Consumer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import strings.HashMath;
import text.StringUtils;

/**
 * Holds many small selector lambdas in one class: the selector picks which key or predicate
 * is applied to the argument.
 */
public final class SelectorMapper implements Consumer {
    public final int selector;


    public SelectorMapper(int n) {
        this.selector = n;
    }

    @Override
    public final Object invoke(Object n) {
        // An argument of the wrong type for the selector throws ClassCastException at the cast.
        switch (this.selector) {
            case 0:
                // Only strictly positive values pass; 0.0 and NaN return false.
                return ((Double) n).doubleValue() > 0.0 ? (Object) true : (Object) false;

            case 1:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).rating;

            case 2:
                // Accepts only values above zero, so 0 and negative longs are rejected; selector 7
                // applies the same test.
                return ((Long) n).longValue() > 0L ? (Object) true : (Object) false;

            case 3:
                Intrinsics.checkNotNullParameter((Show) n, "m");
                return SortKeys.toSortKey(((Show) n).name);

            case 4:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).added;

            case 5:
                Intrinsics.checkNotNullParameter((Show) n, "it");
                return ((Show) n).order;
            case 6:
                Intrinsics.checkNotNullParameter((String) n, "k");
                // True for any non-empty string, including one made only of spaces.
                return ((CharSequence) n).length() > 0 ? (Object) true : (Object) false;

            case 7:
                return ((Long) n).longValue() > 0L ? (Object) true : (Object) false;

            case 8:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).added;

            case 9:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return CategoryStore.normalizeDate(((Movie) n).released, ((Movie) n).year);

            case 10:
                Intrinsics.checkNotNullParameter((Tile) n, "it");
                // The position of the tile's kind in "lms" picks the word: kind m sits at index 1,
                // so the result is "movie".
                return Lists.listOf(new String[] { "channel", "movie", "series" }).get(StringUtils.indexOf("lms", ((Tile) n).kind, 0, false, 6));

            case 11: {
                // first word of the main title that has at least four characters, all letters
                Intrinsics.checkNotNullParameter((String) n, "it");
                // Splits only the part of the built label before " ~ " on single spaces.
                List split = StringUtils.split(StringUtils.substringBefore(TitleNormalizer.buildLabel((String) n), " ~ "), new char[]{' '}, 0, 6);
                Iterator i = split.iterator();
                Object found;
                label24:
                while (true) {
                    if (!i.hasNext()) {
                        found = null;
                        break;
                    }
                    found = i.next();
                    String it = (String) found;
                    if (it.length() < 4) {
                        continue;
                    }
                    for (int i4 = 0; i4 < it.length(); i4++) {
                        if (!Character.isLetter(it.charAt(i4))) {
                            // Jumps to the next word, not the next character, as soon as one
                            // non-letter is found; for "Big 2Fast Movie", "Big" is too short,
                            // "2Fast" fails here and "Movie" is returned.
                            continue label24;
                        }
                    }
                    // Leaves found holding the first word that passed both tests.
                    break;
                }
                String ok = (String) found;
                // found is null only when every word failed, and an empty string is returned then.
                if (ok == null) {
                    ok = "";
                }
                return ok;
            }
            case 12:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).name;

            case 13:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return CategoryStore.normalizeDate(((Movie) n).released, ((Movie) n).year);
            case 14:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).rating;
            case 15:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).added;

            case 16:
                Intrinsics.checkNotNullParameter((Channel) n, "it");
                return ((Channel) n).name;

            case 17:
                Intrinsics.checkNotNullParameter((Pair) n, "it");
                // Truncates the first element toward zero before turning it into text, so a first
                // value of 3.7 gives "3".
                return String.valueOf(((Number) ((Pair) n).getFirst()).intValue());

            case 18:
                Intrinsics.checkNotNullParameter((Pair) n, "it");
                return String.valueOf(((Number) ((Pair) n).getFirst()).intValue());

            case 19:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).name;

            case 20:
                Pair pair = (Pair) n;
                Intrinsics.checkNotNullParameter(pair, "<destruct>");
                // The Boolean second element picks ✓ for true and ✗ for false, and that mark is
                // joined with the string and a space.
                return HashMath.joinWith((String) pair.getFirst(), " ", ((Boolean) pair.getSecond()).booleanValue() ? "✓" : "✗");

            case 21:
                Intrinsics.checkNotNullParameter((CheckResult) n, "it");
                // Puts "PROBLEM", the check's name and a colon before the detail passed through
                // StringUtils.take with 90.
                return "PROBLEM " + ((CheckResult) n).name + ": "
                  + StringUtils.take(90, ((CheckResult) n).detail);

            case 22:
                Intrinsics.checkNotNullParameter((CheckResult) n, "it");
                return ((CheckResult) n).name;

            case 23:
                Intrinsics.checkNotNullParameter((CheckResult) n, "it");
                return ((CheckResult) n).name;

            case 24:
                Intrinsics.checkNotNullParameter((String) n, "it");
                return (String) n;

            case 25:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).id;

            case 26:
                Intrinsics.checkNotNullParameter((Movie) n, "it");
                return ((Movie) n).id;

            case 27:
                Intrinsics.checkNotNullParameter((List) n, "l");
                // Passes the whole list to CategoryStore.sortList with 2 and false, and returns
                // whatever that call returns.
                return CategoryStore.sortList((List) n, 2, false);

            case 28:
                Intrinsics.checkNotNullParameter((Show) n, "it");
                return ((Show) n).id;

            // Any selector outside 0 to 28 lands here and returns the show id, the same as
            // selector 28.
            default:
                Intrinsics.checkNotNullParameter((Show) n, "it");
                return ((Show) n).id;

        }
    }
}
