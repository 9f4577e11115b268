/*
 * Acts as a one-argument function whose behaviour is chosen by kind, with each branch reading the
 * same list. Kind 0 maps an index to the id of the LockedRow there, kind 1 tests an entry's weak
 * reference against the list, kind 2 adds one StringItemRenderer item per element to a LazyColumn
 * scope, and kind 4 looks up a Row value by label. Kind 7 returns the programme airing at a given
 * time. Kinds 3, 5, 6, 8 and any other value return that programme paired in a W3.g with the first
 * one in list order that starts later.
 */
package app.player;

import app.guide.Programme;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class LookupFunction implements j4.c_2 {

    /**
     * Fixed at construction; any value without a case of its own falls to the default branch,
     * which behaves like case 3.
     */
    public final int kind;
    public final List items;

    public LookupFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0: {
                // The index must lie between 0 and size minus one, otherwise List.get throws
                // IndexOutOfBoundsException.
                int index = (Integer) obj;
                return ((LockedRow) this.items.get(index)).id;
            }
            case 1: {
                W3.l_2 entry = (W3.l_2) obj;
                k4.h_2.e(entry, "it");
                // Compares by identity, not equals, so an equal but distinct list gives false;
                // once the referent is collected, get returns null and the test fails for any
                // non-null list.
                return ((WeakReference) entry.j).get() == this.items;
            }
            case 2: {
                y.h_2 lazyListScope = (y.h_2) obj;
                k4.h_2.e(lazyListScope, "$this$LazyColumn");
                List list = this.items;
                y.h_2.e0(lazyListScope, list.size(), null, new R.a_2(new StringItemRenderer(list), true, -1136423654), 6);
                return W3.n_2.a;
            }
            case 3: {
                long time = (Long) obj;
                List list = this.items;
                // Last programme airing at the given time, then the first one starting after it
                ListIterator backwards = list.listIterator(list.size());
                Object current = null;
                while (backwards.hasPrevious()) {
                    Object candidate = backwards.previous();
                    Programme programme = (Programme) candidate;
                    // The end bound is exclusive: a programme from 100 to 200 is not current at
                    // time 200. Scanning from the back means that when programmes overlap, the
                    // later one in the list wins; with A from 100 to 200 and B from 150 to 300,
                    // time 160 gives B.
                    if (programme.start <= time && programme.end > time) {
                        current = candidate;
                        break;
                    }
                }
                // This scan is independent of the one above and takes the first element in list
                // order whose start is after the time, which is the earliest upcoming programme
                // when the list is ordered by start. With C starting at 300 after B, time 160
                // gives (B, C), and time 300 gives (C, null).
                Iterator forwards = list.iterator();
                Object next = null;
                while (forwards.hasNext()) {
                    Object candidate = forwards.next();
                    if (((Programme) candidate).start > time) {
                        next = candidate;
                        break;
                    }
                }
                // Either half may be null; an empty list gives a pair of two nulls.
                return new W3.g(current, next);
            }
            case 4: {
                String key = (String) obj;
                k4.h_2.e(key, "k");
                // Only the first row for which k4.h_2.a(label, key) is true is used; later rows
                // with the same label are never reached.
                Iterator it = this.items.iterator();
                Object found = null;
                while (it.hasNext()) {
                    Object candidate = it.next();
                    if (k4.h_2.a(((Row) candidate).label, key)) {
                        found = candidate;
                        break;
                    }
                }
                Row row = (Row) found;
                // A missing row and a row whose value is null both fall through to the empty
                // string below.
                if (row != null) {
                    String value = row.value;
                    if (value != null) {
                        return value;
                    }
                }
                return "";
            }
            // Same current-and-next lookup as case 3.
            case 5: {
                long time = (Long) obj;
                List list = this.items;
                ListIterator backwards = list.listIterator(list.size());
                Object current = null;
                while (backwards.hasPrevious()) {
                    Object candidate = backwards.previous();
                    Programme programme = (Programme) candidate;
                    if (programme.start <= time && programme.end > time) {
                        current = candidate;
                        break;
                    }
                }
                Iterator forwards = list.iterator();
                Object next = null;
                while (forwards.hasNext()) {
                    Object candidate = forwards.next();
                    if (((Programme) candidate).start > time) {
                        next = candidate;
                        break;
                    }
                }
                return new W3.g(current, next);
            }
            case 6: {
                long time = (Long) obj;
                List list = this.items;
                ListIterator backwards = list.listIterator(list.size());
                Object current = null;
                while (backwards.hasPrevious()) {
                    Object candidate = backwards.previous();
                    Programme programme = (Programme) candidate;
                    if (programme.start <= time && programme.end > time) {
                        current = candidate;
                        break;
                    }
                }
                Iterator forwards = list.iterator();
                Object next = null;
                while (forwards.hasNext()) {
                    Object candidate = forwards.next();
                    if (((Programme) candidate).start > time) {
                        next = candidate;
                        break;
                    }
                }
                return new W3.g(current, next);
            }
            case 7: {
                long time = (Long) obj;
                List list = this.items;
                // Last programme airing at the given time, or null
                ListIterator backwards = list.listIterator(list.size());
                Object current = null;
                while (backwards.hasPrevious()) {
                    Object candidate = backwards.previous();
                    Programme programme = (Programme) candidate;
                    if (programme.start <= time && programme.end > time) {
                        current = candidate;
                        break;
                    }
                }
                // Unlike the other time cases, no next programme is looked up, and null is
                // returned when nothing covers the time.
                return (Programme) current;
            }
            case 8: {
                long time = (Long) obj;
                List list = this.items;
                ListIterator backwards = list.listIterator(list.size());
                Object current = null;
                while (backwards.hasPrevious()) {
                    Object candidate = backwards.previous();
                    Programme programme = (Programme) candidate;
                    if (programme.start <= time && programme.end > time) {
                        current = candidate;
                        break;
                    }
                }
                Iterator forwards = list.iterator();
                Object next = null;
                while (forwards.hasNext()) {
                    Object candidate = forwards.next();
                    if (((Programme) candidate).start > time) {
                        next = candidate;
                        break;
                    }
                }
                return new W3.g(current, next);
            }
            // Also reached for kinds 9 and above, giving the same pair as case 3.
            default: {
                long time = (Long) obj;
                List list = this.items;
                ListIterator backwards = list.listIterator(list.size());
                Object current = null;
                while (backwards.hasPrevious()) {
                    Object candidate = backwards.previous();
                    Programme programme = (Programme) candidate;
                    if (programme.start <= time && programme.end > time) {
                        current = candidate;
                        break;
                    }
                }
                Iterator forwards = list.iterator();
                Object next = null;
                while (forwards.hasNext()) {
                    Object candidate = forwards.next();
                    if (((Programme) candidate).start > time) {
                        next = candidate;
                        break;
                    }
                }
                return new W3.g(current, next);
            }
        }
    }
}
