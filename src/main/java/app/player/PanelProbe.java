/*
 * Runs one of two self-checks as suspend lambdas, picked by kind. Kind 0 ("group_peek", TV only)
 * checks that GroupPeekAdapter pages for the All, Favorites, largest ordinary and locked groups
 * match what ChannelGuideKt returns for the same groups. Any other kind ("home_rows", phones only)
 * checks the home rows loaded by HomeScreenKt. Each check combines several sub-checks into a pass
 * flag and returns it with a one-line summary and metrics through CheckResults.of, or returns a
 * SelfResult when the check does not fit the device type.
 */
package app.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.guide.Channel;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import collections.ListUtils;
import collections.Lists;
import collections.MapUtils;
import core.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SuspendLambda;
import strings.StringConcat;
import text.StringUtils;
import text.Strings;

public final class PanelProbe extends SuspendLambda implements Function1 {
    public final int kind;
    public final PlayerDatabase repo;
    public final Provider request;
    /**
     * Selects which check applies: group_peek needs true and home_rows needs false. The other case
     * returns a not-applicable SelfResult instead of a pass or fail.
     */
    public final boolean isTv;

    public PanelProbe(PlayerDatabase playerdatabase, Provider provider, boolean flag, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        repo = playerdatabase;
        request = provider;
        isTv = flag;
    }

    /**
     * Never reuses this instance: a new PanelProbe with the given continuation runs invokeSuspend
     * at once, and its result is returned directly.
     */
    @Override
    public final Object invoke(Object continuation) {
        switch (kind) {
            case 0:
                return new PanelProbe(repo, request, isTv, (Continuation) continuation, 0).invokeSuspend(Unit.INSTANCE);
            default:
                return new PanelProbe(repo, request, isTv, (Continuation) continuation, 1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                com.google.android.gms.internal.cast.n_2.V(obj);
                long l = request.id;
                GroupPeekAdapter loader = GroupPeekAdapter.GROUP_PEEK;
                if (isTv) {
                    int total = repo.countLive(l);
                    EmptyList empty = EmptyList.INSTANCE;
                    // groups is scanned from the start four times below: for the All group, for
                    // "*fav", for ordinary candidates and for locked groups.
                    List groups = ChannelGuideKt.groupEntries(repo, l, total, empty);

                    // The "All" group has the empty key.
                    ListIterator iterator = groups.listIterator(0);
                    Object found;
                    do {
                        ListIterator adapter = iterator;
                        if (!adapter.hasNext()) {
                            found = null;
                            break;
                        }
                        found = adapter.next();
                    } while (!Intrinsics.areEqual(((GroupItem) found).key, ""));
                    GroupItem allGroup = (GroupItem) found;
                    // Without an All group the check cannot run, so it returns a not-applicable
                    // result rather than a failure.
                    if (allGroup == null) {
                        return new SelfResult(4, "No channels in this list", "group_peek", null, "No channels in this list", 56);
                    }
                    // Only this All page load is timed. elapsed feeds the summary, the "slow" note
                    // above 3000 ms and the ms metric.
                    long startT = System.currentTimeMillis();
                    // loader.invoke takes the database, provider id, a group and an optional
                    // cursor channel id, and returns a GroupPeek whose locked, channels and row
                    // fields are checked below.
                    GroupPeek allPage = (GroupPeek) loader.invoke(repo, l, allGroup, null);
                    long elapsed = System.currentTimeMillis() - startT;

                    ListIterator iterator1 = groups.listIterator(0);
                    Object foundFav;
                    do {
                        ListIterator adapter = iterator1;
                        if (!adapter.hasNext()) {
                            foundFav = null;
                            break;
                        }
                        foundFav = adapter.next();
                    } while (!Intrinsics.areEqual(((GroupItem) foundFav).key, "*fav"));
                    GroupItem favGroup = (GroupItem) foundFav;
                    GroupPeek favPage;
                    // Favorites are optional: with no "*fav" group, favPage stays null and favOk
                    // later defaults to true.
                    if (favGroup != null) {
                        favPage = (GroupPeek) loader.invoke(repo, l, favGroup, null);
                    } else {
                        favPage = null;
                    }

                    // Ordinary groups: not special, not empty-keyed, not locked and not flagged.
                    ArrayList candidates = new ArrayList();
                    ListIterator iterator2 = groups.listIterator(0);
                    while (true) {
                        ListIterator adapter = iterator2;
                        if (!adapter.hasNext()) {
                            break;
                        }
                        Object next = adapter.next();
                        GroupItem group = (GroupItem) next;
                        // Blocking is checked in the parental lock store under type "l",
                        // separately from the group's own locked flag.
                        if (!StringUtils.startsWith(group.key, "*", false)) {
                            String key = group.key;
                            if (key.length() > 0 && !group.locked) {
                                if (!ParentalLockStore.isGroupBlocked(l, "l", key)) {
                                    candidates.add(next);
                                }
                            }
                        }
                    }

                    // The candidate with the largest count.
                    Iterator iterator3 = candidates.iterator();
                    Object biggest;
                    if (!iterator3.hasNext()) {
                        biggest = null;
                    } else {
                        // The strict < keeps the first group on a tie, so counts 5, 9, 9 pick the
                        // first 9.
                        biggest = iterator3.next();
                        if (iterator3.hasNext()) {
                            int maxCount = ((GroupItem) biggest).count;
                            do {
                                Object next = iterator3.next();
                                int count = ((GroupItem) next).count;
                                if (maxCount < count) {
                                    biggest = next;
                                    maxCount = count;
                                }
                            } while (iterator3.hasNext());
                        }
                    }
                    GroupItem bigGroup = (GroupItem) biggest;
                    List bigChannels;
                    if (bigGroup != null) {
                        bigChannels = ChannelGuideKt.channelsForGroup(repo, l, bigGroup.key, true);
                    } else {
                        bigChannels = empty;
                    }
                    // Takes the middle channel by integer division: 7 channels give index 3, and 6
                    // also give index 3. When getOrNull finds no element, middle is null and the
                    // peek gets a null cursor id.
                    Channel middle = (Channel) ListUtils.getOrNull(bigChannels.size() / 2, bigChannels);
                    GroupPeek bigPage;
                    if (bigGroup != null) {
                        bigPage = (GroupPeek) loader.invoke(repo, l, bigGroup, middle != null ? middle.id : null);
                    } else {
                        bigPage = null;
                    }

                    // allOk needs an unlocked All page whose channel ids match the full "" group
                    // list in the same order. A locked All page fails.
                    boolean allLocked = allPage.locked;
                    List allChannels = allPage.channels;
                    boolean allOk = false;
                    if (!allLocked) {
                        ArrayList ids = new ArrayList(CollectionUtils.collectionSizeOrDefault(allChannels, 10));
                        Iterator iterator4 = allChannels.iterator();
                        while (iterator4.hasNext()) {
                            ids.add(((Channel) iterator4.next()).id);
                        }
                        Iterable expected = ChannelGuideKt.channelsForGroup(repo, l, "", true);
                        ArrayList expectedIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(expected, 10));
                        for (Channel channel : (Iterable<Channel>) expected) {
                            expectedIds.add(channel.id);
                        }
                        allOk = ids.equals(expectedIds);
                    }

                    boolean favOk;
                    // favOk follows the same rule for the Favorites page: it must be unlocked, and
                    // its ids must equal the "*fav" list in order.
                    if (favPage != null) {
                        favOk = false;
                        if (!favPage.locked) {
                            Iterable favChannels = favPage.channels;
                            ArrayList ids = new ArrayList(CollectionUtils.collectionSizeOrDefault(favChannels, 10));
                            for (Channel channel : (Iterable<Channel>) favChannels) {
                                ids.add(channel.id);
                            }
                            Iterable expected = ChannelGuideKt.channelsForGroup(repo, l, "*fav", true);
                            ArrayList expectedIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(expected, 10));
                            for (Channel channel : (Iterable<Channel>) expected) {
                                expectedIds.add(channel.id);
                            }
                            favOk = ids.equals(expectedIds);
                        }
                    } else {
                        favOk = true;
                    }

                    boolean groupOk;
                    if (bigGroup != null) {
                        groupOk = false;
                        if (bigPage != null && !bigPage.locked) {
                            Iterable pageChannels = bigPage.channels;
                            ArrayList ids = new ArrayList(CollectionUtils.collectionSizeOrDefault(pageChannels, 10));
                            for (Channel channel : (Iterable<Channel>) pageChannels) {
                                ids.add(channel.id);
                            }
                            ArrayList expectedIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(bigChannels, 10));
                            Iterator iterator4 = bigChannels.iterator();
                            while (iterator4.hasNext()) {
                                expectedIds.add(((Channel) iterator4.next()).id);
                            }
                            // groupOk also needs the page row to equal size/2, the index of the
                            // middle channel passed as cursor. For example, 7 channels need row 3.
                            if (ids.equals(expectedIds)) {
                                int half = bigChannels.size() / 2;
                                groupOk = bigPage.row == half;
                            }
                        }
                    } else {
                        groupOk = true;
                    }

                    // hiddenOk requires that no channel on the All page or on the largest group's
                    // page is in the provider's hidden set. Favorites are not checked here.
                    HashSet hidden = repo.getHiddenChannels(l);
                    List bigShown;
                    // With no largest group or no page channels, only the All page is checked for
                    // hidden channels.
                    if (bigPage == null || (bigShown = bigPage.channels) == null) {
                        bigShown = empty;
                    }
                    ArrayList shown = ListUtils.plus(allChannels, bigShown);
                    boolean hiddenOk = true;
                    Iterator iterator5 = shown.iterator();
                    while (iterator5.hasNext()) {
                        if (hidden.contains(((Channel) iterator5.next()).id)) {
                            hiddenOk = false;
                            break;
                        }
                    }

                    // lockedGroups collects every group whose own locked flag is set, special
                    // groups included. Its size goes into both the summary and the metrics.
                    ArrayList lockedGroups = new ArrayList();
                    ListIterator iterator6 = groups.listIterator(0);
                    while (true) {
                        ListIterator adapter = iterator6;
                        if (!adapter.hasNext()) {
                            break;
                        }
                        Object next = adapter.next();
                        if (((GroupItem) next).locked) {
                            lockedGroups.add(next);
                        }
                    }

                    // Locked groups must come back locked, empty and without a cursor.
                    boolean lockedOk = true;
                    // Stops at the first locked group that does not come back as required.
                    for (Object item : lockedGroups) {
                        GroupPeek page = (GroupPeek) loader.invoke(repo, l, (GroupItem) item, null);
                        if (!(page.locked && page.channels.isEmpty() && page.row == -1)) {
                            lockedOk = false;
                            break;
                        }
                    }
                    // A copy of the largest group with its fifth argument set to true is peeked at
                    // the middle channel. It must come back locked and empty, though its row is
                    // not checked. This step is skipped once lockedOk is already false.
                    if (lockedOk && bigGroup != null) {
                        Long providerId = l;
                        GroupPeek page = (GroupPeek) loader.invoke(repo, providerId,
                                new GroupItem(bigGroup.key, bigGroup.name, bigGroup.count, bigGroup.hidden, true),
                                middle != null ? middle.id : null);
                        if (!page.locked || !page.channels.isEmpty()) {
                            lockedOk = false;
                        }
                    }

                    boolean pass = allOk && favOk && groupOk && hiddenOk && lockedOk;
                    String summary;
                    if (pass) {
                        // A passing summary reads, for example, "Same channels as opening the
                        // group (All 120 · News 30) · cursor on the playing channel · 2 locked
                        // group(s) show nothing · 85 ms". The group name is cut by
                        // Strings.take(24, …).
                        int size = allChannels.size();
                        String groupNote = bigGroup != null
                                ? " · " + Strings.take(24, bigGroup.name) + " " + bigChannels.size()
                                : "";
                        summary = "Same channels as opening the group (All " + size + groupNote
                                + ") · cursor on the playing channel · " + lockedGroups.size()
                                + " locked group(s) show nothing · " + elapsed + " ms"
                                + (elapsed > 3000L ? " · slow on this device" : "");
                    } else {
                        // A failing summary shows a ✓ or ✗ for each sub-check, in the order All,
                        // Favorites, group, hidden, locked, without counts or timing.
                        String groupMark = groupOk ? "✓" : "✗";
                        String hiddenMark = hiddenOk ? "✓" : "✗";
                        String lockedMark = lockedOk ? "✓" : "✗";
                        StringBuilder builder = new StringBuilder("All ").append(allOk ? "✓" : "✗").append(" · Favorites ")
                                .append(favOk ? "✓" : "✗").append(" · group ");
                        StringConcat.appendAll(builder, groupMark, " · hidden left out ", hiddenMark, " · locked show nothing ");
                        summary = builder.append(lockedMark).toString();
                    }
                    // The metrics are the elapsed ms, the All page channel count and the number of
                    // locked groups.
                    Pair2[] pairs = new Pair2[3];
                    pairs[0] = new Pair2("ms", Long.valueOf(elapsed));
                    pairs[1] = new Pair2("n", Integer.valueOf(allChannels.size()));
                    pairs[2] = new Pair2("locked", Integer.valueOf(lockedGroups.size()));
                    return CheckResults.of("group_peek", pass, summary, MapUtils.mapOf(pairs), null, 16);
                }
                // Non-TV devices get a not-applicable result rather than a pass or fail.
                return new SelfResult(4, "TV only (the phone has no groups panel to rest on)", "group_peek", null,
                        "TV only (the phone has no groups panel to rest on)", 56);
            }
        }

        com.google.android.gms.internal.cast.n_2.V(obj);
        // Home-rows check: loads the five home rows once, then tests hidden channels, row sizes
        // and Favorites order.
        long l = request.id;
        SelfResult result;
        if (isTv) {
            result = new SelfResult(4, "Phones only (the TV home has no rows)", "home_rows", null,
                    "Phones only (the TV home has no rows)", 56);
        } else {
            // Only loadHomeRows is timed; the database reads after it are not.
            long startT = System.currentTimeMillis();
            Object[] objects = new Integer[5];
            HomeRows hr = HomeScreenKt.loadHomeRows(l, repo);
            long elapsed = System.currentTimeMillis() - startT;
            HashSet hidden = repo.getHiddenChannels(l);
            Object continueRow = hr.resume;
            // counts holds the row sizes in the order Continue, recent, favorites, movies, series.
            // touchzone and the summary use the same order.
            objects[0] = Integer.valueOf(((List) continueRow).size());
            objects[1] = Integer.valueOf(hr.recent.size());
            objects[2] = Integer.valueOf(hr.favs.size());
            objects[3] = Integer.valueOf(((List) hr.movies).size());
            objects[4] = Integer.valueOf(((List) hr.shows).size());
            List counts = Lists.asList(objects);
            // Only the recent and favorites rows are checked against hidden channels; Continue,
            // movies and series are not.
            List shown = ListUtils.plus(hr.recent, hr.favs);
            boolean allVisible = true;
            Iterator iterator = shown.iterator();
            while (iterator.hasNext()) {
                if (hidden.contains(((Channel) iterator.next()).id)) {
                    allVisible = false;
                    break;
                }
            }
            // The full favorites list is read separately from hr so the shown row can be compared
            // against it.
            List favs = ChannelGuideKt.channelsForGroup(repo, l, "*fav", true);
            int count_favs = favs.size();
            int favTotal = hr.favCount;
            boolean favsagree = false;
            // favsagree needs favCount to equal the full "*fav" list size, and the shown favorites
            // to be that list's first 20 ids in order. For example, 25 favorites need favCount 25
            // and the first 20 shown.
            if (favTotal == count_favs) {
                ArrayList shownIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(hr.favs, 10));
                Iterator iterator2 = hr.favs.iterator();
                while (iterator2.hasNext()) {
                    shownIds.add(((Channel) iterator2.next()).id);
                }
                Iterable firstFavs = ListUtils.take(favs, 20);
                ArrayList favIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(firstFavs, 10));
                for (Channel channel : (Iterable<Channel>) firstFavs) {
                    favIds.add(channel.id);
                }
                favsagree = shownIds.equals(favIds);
            }
            // fit fails if any row holds more than 20 items; exactly 20 is allowed.
            Iterator iterator3 = counts.iterator();
            boolean fit = true;
            while (iterator3.hasNext()) {
                if (((Number) iterator3.next()).intValue() > 20) {
                    fit = false;
                    break;
                }
            }
            boolean pass = allVisible && fit && favsagree;
            // For example, counts 2, 5, 20, 12, 0 give "2,5,20,12,0", which is passed as the last
            // argument of CheckResults.of.
            String touchzone = ListUtils.joinToString(counts, ",", null, null, null, 62);
            // " of N" appears only when favCount differs from the shown row size, as in "favorites
            // 20 of 25".
            String of = favTotal != hr.favs.size() ? StringConcat.concat(" of ", favTotal) : "";
            String overfull = "";
            Iterator iterator4 = counts.iterator();
            while (true) {
                if (!iterator4.hasNext()) {
                    break;
                }
                if (((Number) iterator4.next()).intValue() > 20) {
                    overfull = " · a row holds MORE THAN 20";
                    break;
                }
            }
            String noteshidden = "";
            if (!allVisible) {
                noteshidden = " · a HIDDEN channel showed";
            }
            String noteorder = "";
            if (!favsagree) {
                noteorder = " · Favorites WRONG";
            }
            String noterace = "";
            if (elapsed > 3000L) {
                noterace = " · slow on this device";
            }
            // Notes are appended in the order hidden, overfull, favorites, slow, each only when
            // its condition holds.
            String summary = StringConcat.start("Continue ", ((List) continueRow).size(), " · recent ", hr.recent.size(), " · favorites ")
                    .append(hr.favs.size()).append(of).append(" · movies ").append(((List) hr.movies).size())
                    .append(" · series ").append(((List) hr.shows).size()).append(" · ").append(elapsed).append(" ms")
                    .append(noteshidden).append(overfull).append(noteorder).append(noterace).toString();
            result = CheckResults.of("home_rows", pass, summary,
                    MapUtils.singletonMap(new Pair2("ms", Long.valueOf(elapsed))), touchzone);
        }
        return result;
    }
}
