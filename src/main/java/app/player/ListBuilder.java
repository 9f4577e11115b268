/*
 * Builds the group list for one content kind of a profile as a coroutine body. m counts resume
 * entries and favourites, adds the fixed special entries and one entry per group with its item
 * count, and stores the languages found in group names in resultState. It then returns the list
 * with a sort entry. queryState supplies the kind, and the sort label comes from sortMode and
 * sortDescending. b makes a fresh copy bound to a new continuation, and i runs that copy's m at
 * once.
 */
package app.player;

import android.database.Cursor;

import app.guide.LanguageNames;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.SubtitleGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class ListBuilder extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Provider profile;
    public final boolean includeSaved;
    /**
     * Holds the content kind string: "m" selects the movie table and label, and any other value
     * selects the series ones.
     */
    public final J.e0_2 queryState;
    /**
     * Receives the language list computed in m.
     */
    public final J.e0_2 resultState;
    public final J.e0_2 sortState;
    public final J.i0_2 sortMode;
    public final J.e0_2 sortDescending;

    public ListBuilder(PlayerDatabase store, Provider profile, boolean includeSaved, J.e0_2 queryState, J.e0_2 resultState, J.e0_2 sortState, J.i0_2 sortMode, J.e0_2 sortDescending, a4.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.profile = profile;
        this.includeSaved = includeSaved;
        this.queryState = queryState;
        this.resultState = resultState;
        this.sortState = sortState;
        this.sortMode = sortMode;
        this.sortDescending = sortDescending;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object scope) {
        PlayerDatabase store = this.store;
        Provider profile = this.profile;
        boolean includeSaved = this.includeSaved;
        J.e0_2 queryState = this.queryState;
        J.e0_2 resultState = this.resultState;
        J.e0_2 sortState = this.sortState;
        J.i0_2 sortMode = this.sortMode;
        J.e0_2 sortDescending = this.sortDescending;
        return new ListBuilder(store, profile, includeSaved, queryState, resultState, sortState, sortMode, sortDescending, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        t4.v coroutineScope = (t4.v) scope;
        return ((ListBuilder) b((a4.d_2) continuation, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object result) {
        com.google.android.gms.internal.cast.n_2.V(result);
        long pid = this.profile.id;
        List defaultList = CategoryStore.emptyItems;
        String kind = (String) this.queryState.getValue();
        Y3.b_2 items = A3.f_2.t();
        PlayerDatabase store = this.store;
        // The resume entry appears only when CategoryStore.filterEntries finds entries for this
        // profile and kind.
        int resumeCount = CategoryStore.filterEntries(store, pid, kind).size();
        if (resumeCount > 0) {
            items.add(new GroupItem("*resume", "Continue watching", resumeCount, false, 24));
        }
        // The three placeholders take pid, kind and pid again. For kind "m" the inner query reads
        // from vod, otherwise from ser, so only favourites whose id is still in that table for
        // this profile are counted.
        Cursor cursor = store.getReadableDatabase()
                .rawQuery(J1.v.x("SELECT COUNT(*) FROM vfav f WHERE f.pid=? AND f.kind=? AND f.id IN (SELECT id FROM ",
                kind.equals("m") ? "vod" : "ser", " WHERE pid=?)"),
                new String[]{String.valueOf(pid), kind, String.valueOf(pid)});
        int favCount;
        // the cursor is closed on both the normal and the failing path
        try {
            // An empty result counts as zero favourites.
            if (cursor.moveToFirst()) {
                favCount = cursor.getInt(0);
            } else {
                favCount = 0;
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                z1.c_2.n(cursor, e);
            }
        }
        z1.c_2.n(cursor, null);
        if (favCount > 0) {
            items.add(new GroupItem("*fav", "\u2605 My list", favCount, false, 24));
        }
        // Recently added has the empty id and a count of 0.
        items.add(new GroupItem("", "Recently added", 0, false, 24));
        ParentalLockStore instance = ParentalLockStore.instance;
        Set lockedIds = ParentalLockStore.getKindKeys(pid, kind);
        // Each pair holds a SubtitleGroup in j and its item count in k.
        Y3.b_2 groupCounts = store.listVodGroups(pid, kind);
        String allLabel = kind.equals("m") ? "All movies" : "All series";
        ListIterator iterator = groupCounts.listIterator(0);
        int total = 0;
        while (true) {
            T.A_2 it = (T.A_2) iterator;
            if (!it.hasNext()) {
                break;
            }
            // The all entry shows the sum of every group count; groups of 3 and 5 give 8.
            total += ((Number) ((W3.g) it.next()).k).intValue();
        }
        items.add(new GroupItem("*all", allLabel, total, false, 24));
        items.add(new GroupItem("*search", "Search", 0, false, 24));
        ListIterator groupIterator = groupCounts.listIterator(0);
        while (true) {
            T.A_2 it = (T.A_2) groupIterator;
            if (!it.hasNext()) {
                break;
            }
            W3.g pair = (W3.g) it.next();
            SubtitleGroup group = (SubtitleGroup) pair.j;
            int count = ((Number) pair.k).intValue();
            // Groups whose id is in the parental lock set for this kind get a padlock prefix on
            // the name and the locked flag.
            boolean locked = lockedIds.contains(group.id);
            String name = group.name;
            if (locked) {
                name = J1.v.w("\ud83d\udd12 ", name);
            }
            String id = group.id;
            items.add(new GroupItem(id, name, count, locked, 8));
        }
        Y3.b_2 built = A3.f_2.k(items);
        ArrayList plainItems = new ArrayList<>();
        ListIterator builtIterator = built.listIterator(0);
        while (true) {
            T.A_2 it = (T.A_2) builtIterator;
            if (!it.hasNext()) {
                break;
            }
            Object item = it.next();
            // The special entries built above have ids beginning with "*", except Recently added,
            // whose id is empty. This test on the id decides which items go on to language
            // detection.
            if (!s4.q_2.T(((GroupItem) item).getId(), "*", false)) {
                plainItems.add(item);
            }
        }
        ArrayList languages = new ArrayList<>();
        for (GroupItem item : (ArrayList<GroupItem>) plainItems) {
            Object languageNames = LanguageNames.INSTANCE;
            // For locked groups, the name passed in carries the padlock prefix. Names that resolve
            // to null are skipped.
            String language = LanguageNames.resolveLanguage(item.name, null);
            if (language != null) {
                languages.add(language);
            }
        }
        // The collected names pass through X3.n_2.m0 and then E0 with natural String order before
        // they are stored in resultState.
        List sortedLanguages = X3.n_2.E0(X3.n_2.m0(languages), java.util.Comparator.naturalOrder());
        this.resultState.setValue(sortedLanguages);
        List empty = X3.w_2.j;
        String sortLabel = J1.v.w("Sort: ", PlaybackUtils.getSortLabel(this.sortMode.e(), (Boolean) this.sortDescending.getValue()));
        // The "*sort" entry, labelled "Sort: " plus PlaybackUtils.getSortLabel for the current
        // mode and direction, is joined with built through A0 and returned.
        return X3.n_2.A0(X3.n_2.A0(empty, A3.f_2.E(new GroupItem("*sort", sortLabel, 0, false, 24))), built);
    }
}
