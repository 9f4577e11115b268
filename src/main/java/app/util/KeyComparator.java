package app.util;

import app.player.NamedValue;
import app.player.SortKeys;
import java.util.Comparator;

/**
 * Orders NamedValue items by their sort key (the name) for SortKeys.sortByKey: kind 2 descending,
 * kind 3 ascending. Items with an empty key are kept out before sorting.
 */
public final class KeyComparator implements Comparator {
    public final int kind;

    public KeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        String first = ((NamedValue) a).name;
        String second = ((NamedValue) b).name;
        return kind == 2 ? SortKeys.compareKeys(second, first) : SortKeys.compareKeys(first, second);
    }
}
