package app.player;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import app.collections.CollectionOps;
import app.collections.Lists;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ResumeRow;
import app.guide.Show;
import app.functions.Consumer;
import app.iterators.ListIteratorAdapter;
import app.lists.ItemProvider;
import app.text.HashMath;
import app.text.StringChecks;
import lazylist.internal.LazyListUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class CategoryStore {
    public static final List emptyItems;
    public static final List SPEEDS;

    public static final Tile toRecordItem(ResumeRow r) {
        long b2 = r.pos;
        String s1 = formatDuration(b2);
        long d = r.dur;
        // For example, pos 65000 and dur 3725000 give "1:05 of 1:02:05". A dur of 0 or less shows
        // "?" in place of the total.
        String s2 = HashMath.concat(s1, " of ", d > 0L ? formatDuration(d) : "?");
        // -1 marks an unknown duration
        float f1;
        if (d > 0L) {
            // Progress is a fraction of the duration, so 30000 of 120000 gives 0.25.
            f1 = (float) b2 / d;
        } else {
            f1 = -1f;
        }
        String a1 = r.key;
        String e1 = r.title;
        String f2 = r.icon;
        String g1 = r.ref;
        return new Tile("r", a1, e1, f2, s2, f1, g1, false, null, 0.0, 3968);
    }

    public static final String formatDuration(long millis) {
        // Milliseconds are truncated to whole seconds. The hour field appears only from 3600 s, so
        // 65000 gives "1:05" and 3725000 gives "1:02:05".
        long seconds = millis / 1000;
        String s1;
        if (seconds >= 3600) {
            s1 = String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{(Long) (seconds / 3600), (Long) (seconds / 60 % 60), (Long) (seconds % 60)}, 3));
        } else {
            s1 = String.format("%d:%02d", Arrays.copyOf(new Object[]{(Long) (seconds / 60), (Long) (seconds % 60)}, 2));
        }
        return s1;
    }

    public static final Tile buildMovieItem(Movie it) {
        String[] parts = new String[]{it.year, formatRating(it.rating)};
        // only non-empty parts are joined
        ArrayList nonEmpty = new ArrayList();
        // Empty parts are dropped, so a year with an empty rating string yields just the year,
        // with no separator.
        for (Object part : Lists.of(parts)) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        String s = CollectionOps.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
        return new Tile("m", it.id, it.name, it.icon, s, 0.0f, null, false, it.group, 0.0, 3040);
    }

    public static final Tile buildSeriesItem(Show it) {
        String[] parts = new String[]{it.year, formatRating(it.rating)};
        // only non-empty parts are joined
        ArrayList nonEmpty = new ArrayList();
        for (Object part : Lists.of(parts)) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        String s = CollectionOps.joinToString(nonEmpty, " \u00b7 ", null, null, null, 62);
        return new Tile("s", it.id, it.name, it.cover, s, 0.0f, null, false, it.group, 0.0, 3040);
    }

    public static final String normalizeDate(String date, String year) {
        // A non-empty date is returned as is. An empty date with a four-character year becomes,
        // for example, "1999-00-00"; any other year gives "".
        if (date.length() == 0) {
            if (year.length() == 4) {
                date = year.concat("-00-00");
            } else {
                date = "";
            }
        }
        return date;
    }

    public static final Tile updateItemFlags(HashSet set, Set set1, boolean flag, PlayerDatabase store, long id, Tile tile) {
        String a1 = tile.kind;
        // Resume tiles ("r") never take the first flag. The second flag applies only to "m" tiles
        // and looks up "m:" plus the id. isStoredTrack runs only when flag is true.
        boolean a2 = Intrinsics.areEqual(a1, "r");
        String b2 = tile.id;
        return Tile.copy(tile, null, !a2 && set.contains(b2), Intrinsics.areEqual(a1, "m") && set1.contains("m:" + b2), flag && isStoredTrack(store, id, tile), 3199);
    }

    public static final void onSettingSelected(Provider provider, MutableState state, MutableState state1, MutableState state2, MutableState state3, MutableState state4, MutableState state5, MutableState state6, MutableIntState indexState, String key) {
        Object it;
        // Finds the group whose key matches; p is null when none does.
        Iterator iterator = ((List) state.getValue()).iterator();
        do {
            if (!iterator.hasNext()) {
                it = null;
                break;
            }
            it = iterator.next();
        } while (!Intrinsics.areEqual(((GroupItem) it).key, key));
        GroupItem p = (GroupItem) it;
        // The sort and language keys open their dialogs before any lock check and never change the
        // selected key.
        if (Intrinsics.areEqual(key, "*sort")) {
            state1.setValue(Boolean.TRUE);
            return;
        }
        if (Intrinsics.areEqual(key, "*lang")) {
            state2.setValue(Boolean.TRUE);
            return;
        }
        // a locked group asks for unlocking first
        if (p != null && p.locked) {
            ParentalLockStore lockStore = ParentalLockStore.instance;
            String str = (String) state3.getValue();
            if (!ParentalLockStore.isUnlocked(provider.id, str, key)) {
                state4.setValue(p);
                state5.setValue(Boolean.TRUE);
                return;
            }
        }
        // A completed selection always resets the index to 0.
        state6.setValue(key);
        selectIndex(indexState, 0);
    }

    public static final void setBooleanValue(MutableState state, boolean flag) {
        state.setValue(flag);
    }

    public static final List applySort(List list, int index, boolean flag, Consumer consumer1, Consumer consumer2, Consumer consumer3, Consumer consumer4) {
        // Only indices 1 to 4 reorder; any other index, including 0, returns the same list
        // unchanged. Index 3 filters through collectFiltered instead of sortBy.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return list;
                    }
                    return GuideKt.sortBy(list, flag, new PredicateMapper(2), consumer3);
                }
                return GuideKt.collectFiltered(list, flag, consumer1);
            }
            return GuideKt.sortBy(list, flag, new PredicateMapper(1), consumer4);
        }
        return GuideKt.sortBy(list, flag, new PredicateMapper(0), new DispatchFunction2(10, consumer2));
    }

    public static final void toggleMyList(Tile tile, Provider provider, PlayerDatabase store, MutableState message, MutableIntState updateCount) {
        // Resume tiles are ignored here: no toggle, no message and no counter change.
        if (!Intrinsics.areEqual(tile.kind, "r")) {
            String m;
            boolean added = store.toggleVodFavorite(provider.id, tile.kind, tile.id);
            if (added) {
                m = "★ Added to My list";
            } else {
                m = "Removed from My list";
            }
            message.setValue(m);
            // Each toggle, whether adding or removing, raises updateCount by 1.
            LazyListUtils.add(updateCount, 1);
        }
    }

    public static final List sortList(List list, int index, boolean flag) {
        return applySort(list, index, flag, new ValueMapper(27), new ValueMapper(28), new ValueMapper(29), ReleaseLabelFn.INSTANCE);
    }

    static {
        List list = Lists.of(new String[]{"Provider order", "Recently added", "Release date", "A–Z", "Rating"});
        int b2 = list.size();
        // Class initialisation fails unless exactly five sort labels are listed.
        if (b2 != 5) {
            throw new IllegalStateException("Check failed.");
        }
        emptyItems = list;
        SPEEDS = Lists.of(new Float[]{0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 2.0f});
    }

    public static final List getListValue(MutableState state) {
        return (List) state.getValue();
    }

    public static final boolean isSelected(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final GroupItem getSettingItem(MutableState state) {
        return (GroupItem) state.getValue();
    }

    public static final boolean isVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEnabled(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isExpanded(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isChecked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final int getCount(MutableIntState indexState) {
        return indexState.getIntValue();
    }

    public static final int getSelectedIndex(MutableIntState indexState) {
        return indexState.getIntValue();
    }

    public static final void selectIndex(MutableIntState indexState, int index) {
        indexState.setIntValue(index);
    }

    public static final float nextSpeed(float current) {
        Object speed;
        List speeds = SPEEDS;
        Iterator iterator = speeds.iterator();
        do {
            if (!iterator.hasNext()) {
                speed = null;
                break;
            }
            speed = iterator.next();
        } while (!(((Number) speed).floatValue() > current + 0.01f));
        Float f2 = (Float) speed;
        if (f2 != null) {
            return f2.floatValue();
        }
        return ((Number) CollectionOps.first(speeds)).floatValue();
    }

    public static final float previousSpeed(float current) {
        Object speed;
        List speeds = SPEEDS;
        ListIterator iterator = speeds.listIterator(speeds.size());
        do {
            if (!iterator.hasPrevious()) {
                speed = null;
                break;
            }
            speed = iterator.previous();
        } while (!(((Number) speed).floatValue() < current - 0.01f));
        Float f2 = (Float) speed;
        if (f2 != null) {
            return f2.floatValue();
        }
        return ((Number) CollectionOps.last(speeds)).floatValue();
    }

    public static final ArrayList filterEntries(PlayerDatabase store, long id, String kind) {
        String str;
        ItemProvider items = store.listResume(id);
        ArrayList result = new ArrayList();
        ListIterator iterator = items.listIterator(0);
        // keeps the rows whose key carries the prefix of the requested kind
        while (true) {
            ListIteratorAdapter adapter = (ListIteratorAdapter) iterator;
            if (!adapter.hasNext()) {
                return result;
            }
            Object element = adapter.next();
            ResumeRow resumeRow = (ResumeRow) element;
            String aStr;
            // Any kind other than "m" selects the "e:" prefix.
            if (kind.equals("m")) {
                aStr = resumeRow.key;
                str = "m:";
            } else {
                aStr = resumeRow.key;
                str = "e:";
            }
            if (StringChecks.startsWith(aStr, str, false)) {
                result.add(element);
            }
        }
    }
}
