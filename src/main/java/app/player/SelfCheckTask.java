/*
 * Runs one of two self-checks, chosen by which constructor built the task, and returns a result
 * object describing pass or fail. The Context constructor sets caseIndex 0, the sort and search
 * check. It takes the largest allowed movie and series groups, or small built-in lists when a
 * group has fewer than three items, and runs ordering, search, natural-order and sort-picker
 * checks on them. The List constructor sets caseIndex 1, the guide check on the first channel with
 * a TV guide. c makes a fresh task carrying the same fields and the given completion and runs m on
 * it; pickBestEntry is shared by the first check.
 */
package app.player;

import android.content.Context;

import app.guide.Channel;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Programme;
import app.guide.Provider;
import app.guide.Show;
import app.guide.SubtitleGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public final class SelfCheckTask extends c4.i_2 implements j4.c_2 {
    /**
     * 0 selects the sort and search check and 1 the guide check; both switches send any non-zero
     * value to the guide check.
     */
    public final int caseIndex;
    public final PlayerDatabase store;
    public final Provider request;
    /**
     * Holds a Context for case 0 and the channel list for case 1; m casts it to the type its
     * branch expects.
     */
    public final Object payload;

    /**
     * The list is the set of channels searched, in order, for the first one with a guide.
     */
    public SelfCheckTask(Provider provider, PlayerDatabase playerDatabase, a4.d_2 completion, List list) {
        super(1, completion);
        this.caseIndex = 1;
        this.store = playerDatabase;
        this.request = provider;
        this.payload = list;
    }

    public SelfCheckTask(Context context, PlayerDatabase playerDatabase, Provider provider, a4.d_2 completion) {
        super(1, completion);
        this.caseIndex = 0;
        this.payload = context;
        this.store = playerDatabase;
        this.request = provider;
    }

    /**
     * Lists the provider's VOD groups for the given kind ("m" and "s" at the call sites) and keeps
     * only those for which ParentalLockStore.isAllowedForKind returns false. The group's j field
     * holds the SubtitleGroup and its k field holds the count compared below.
     */
    public static final SubtitleGroup pickBestEntry(PlayerDatabase playerDatabase, Provider provider, String kind) {
        Y3.b_2 vodGroups = playerDatabase.listVodGroups(provider.id, kind);
        ArrayList arrayList = new ArrayList();
        ListIterator iterator = vodGroups.listIterator(0);
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (!ParentalLockStore.isAllowedForKind(provider.id, kind, ((SubtitleGroup) ((W3.g) item).j).id, null)) {
                arrayList.add(item);
            }
        }
        // The remaining group with the largest count wins; the first one on ties.
        Iterator it = arrayList.iterator();
        Object obj;
        if (!it.hasNext()) {
            obj = null;
        } else {
            obj = it.next();
            if (it.hasNext()) {
                int bestCount = ((Number) ((W3.g) obj).k).intValue();
                do {
                    Object next = it.next();
                    int count = ((Number) ((W3.g) next).k).intValue();
                    // The strict comparison means that with counts 5, 9, 9 the group holding the
                    // first 9 stays best.
                    if (bestCount < count) {
                        obj = next;
                        bestCount = count;
                    }
                } while (it.hasNext());
            }
        }
        W3.g best = (W3.g) obj;
        // Null when no group survived the filter, and callers then fall back to other lists.
        return best != null ? (SubtitleGroup) best.j : null;
    }

    /**
     * Each call builds a new task with the given completion and starts it with W3.n_2.a, so the
     * task that was called is not itself run.
     */
    @Override
    public final Object c(Object obj) {
        a4.d_2 completion = (a4.d_2) obj;
        switch (this.caseIndex) {
            case 0:
                return new SelfCheckTask((Context) this.payload, this.store, this.request, completion).m(W3.n_2.a);
            default:
                PlayerDatabase playerDatabase = this.store;
                return new SelfCheckTask(this.request, playerDatabase, completion, (List) this.payload).m(W3.n_2.a);
        }
    }

    @Override
    public final Object m(Object obj) {
        switch (this.caseIndex) {
            case 0: {
                // Sorting and search self-check on the biggest groups, or on built-in lists when they are too small.
                com.google.android.gms.internal.cast.n_2.V(obj);
                PlayerDatabase playerDatabase = this.store;
                SubtitleGroup movieGroup = pickBestEntry(playerDatabase, this.request, "m");
                long providerId = this.request.id;
                // Loads at most 400 movies from the chosen group; with no group the list held in
                // X3.w_2.j is used instead.
                List movies = movieGroup != null ? playerDatabase.listVodLimited(movieGroup.id, providerId, 400) : null;
                List loadedSeries = X3.w_2.j;
                if (movies == null) {
                    movies = loadedSeries;
                }
                SubtitleGroup seriesGroup = pickBestEntry(playerDatabase, this.request, "s");
                // Same as for movies, with loadedSeries falling back to the same X3.w_2.j list
                // when there is no series group.
                List listSeriesLimited = seriesGroup != null ? playerDatabase.listSeriesLimited(seriesGroup.id, providerId, 400) : null;
                if (listSeriesLimited != null) {
                    loadedSeries = listSeriesLimited;
                }
                // Three is the smallest size used for real data: a group with 2 movies is swapped
                // for the eight built-in movies below, and the summary then says "a built-in
                // list".
                boolean useMovieGroup = movies.size() >= 3;
                boolean useSeriesGroup = loadedSeries.size() >= 3;
                SelfTestChecks checks = SelfTestChecks.INSTANCE;
                boolean speechAvailable = SpeechLookup.isSpeechAvailable((Context) this.payload);
                if (!useMovieGroup) {
                    // The built-in titles mix upper and lower case, accented letters and embedded
                    // numbers ("Movie 2" and "Movie 10"), and some entries carry 0.0 in the double
                    // argument or an empty year string, so the checks always have such cases to
                    // order.
                    movies = X3.o_2.X(new Movie[]{new Movie("1", "Delta", "g", 0, null, 7.1d, 40L, null, "2014", null, null, 1680), new Movie("2", "alpha", "g", 1, null, 0.0d, 90L, null, "2021", null, "2021-03-02", 688), new Movie("3", "Écho", "g", 2, null, 5.5d, 0L, null, "", null, null, 1744), new Movie("4", "Bravo", "g", 3, null, 8.8d, 10L, null, "1998", null, null, 1680), new Movie("5", "charlie", "g", 4, null, 6.0d, 70L, null, "2008", null, null, 1680), new Movie("6", "Movie 10", "g", 5, null, 4.0d, 20L, null, "2010", null, null, 1680), new Movie("7", "Movie 2", "g", 6, null, 0.0d, 30L, null, "2002", null, null, 1712), new Movie("8", "Été", "g", 7, null, 9.1d, 60L, null, "2019", null, null, 1680)});
                }
                List series;
                if (useSeriesGroup) {
                    series = loadedSeries;
                } else {
                    series = X3.o_2.X(new Show[]{new Show("1", "Delta", 3, 7.1d, "2014", null, 912), new Show("2", "alpha", 7, 0.0d, "2021", "2021-03-02", 432), new Show("3", "Écho", 1, 5.5d, null, null, 976), new Show("4", "Season 10", 0, 8.8d, "1998", null, 912), new Show("5", "Season 2", 5, 6.0d, "2008", null, 912)});
                }
                // These key and selector objects are shared: plainMapper, reverseDispatch and the
                // two reverse selectors are passed to several checks below.
                LayoutFunction seriesKeys = new LayoutFunction(1);
                LayoutFunction movieKeys = new LayoutFunction(2);
                ActionDispatch reverseDispatch = new ActionDispatch(10);
                SelectorFunction movieReverseSelector = new SelectorFunction(26);
                SelectorMapper seriesReverseSelector = new SelectorMapper(3);
                SelectorMapper plainMapper = new SelectorMapper(6);
                // Four movie checks through checkRangeUp, each keyed by movieKeys with a different
                // TileFilter index (5, 6, 7, 0); only the third passes true, together with the
                // reverse dispatch and selector. Results keep this order.
                List moviePasses = X3.o_2.X(new Boolean[]{SelfTestChecks.checkRangeUp(movies, new TileFilter(movieKeys, 5), false, new SelectorMapper(7), new ActionDispatch(18), new SelectorMapper(8)), SelfTestChecks.checkRangeUp(movies, new TileFilter(movieKeys, 6), false, plainMapper, new ActionDispatch(18), new SelectorMapper(9)), SelfTestChecks.checkRangeUp(movies, new TileFilter(movieKeys, 7), true, plainMapper, reverseDispatch, movieReverseSelector), SelfTestChecks.checkRangeUp(movies, new TileFilter(movieKeys, 0), false, new SelectorFunction(21), new ActionDispatch(18), new SelectorFunction(22))});
                // The four series checks mirror the movie ones through checkRangeDown, with
                // seriesKeys and indices 1 to 4; again only the third passes true.
                List seriesPasses = X3.o_2.X(new Boolean[]{SelfTestChecks.checkRangeDown(series, new TileFilter(seriesKeys, 1), false, new SelectorFunction(23), new ActionDispatch(18), new SelectorFunction(24)), SelfTestChecks.checkRangeDown(series, new TileFilter(seriesKeys, 2), false, plainMapper, new ActionDispatch(18), new SelectorFunction(25)), SelfTestChecks.checkRangeDown(series, new TileFilter(seriesKeys, 3), true, plainMapper, reverseDispatch, seriesReverseSelector), SelfTestChecks.checkRangeDown(series, new TileFilter(seriesKeys, 4), false, new SelectorFunction(27), new ActionDispatch(18), new SelectorFunction(28))});
                // Six search checks: ActionDispatch 12 to 15 run on movies and 16 to 17 on series,
                // and the first and fifth pass true with the reverse pieces.
                List searchPasses = X3.o_2.X(new Boolean[]{SelfTestChecks.checkRangeUp(movies, new ActionDispatch(12), true, plainMapper, reverseDispatch, movieReverseSelector), SelfTestChecks.checkRangeUp(movies, new ActionDispatch(13), false, plainMapper, new ActionDispatch(18), new SelectorFunction(29)), SelfTestChecks.checkRangeUp(movies, new ActionDispatch(14), false, new SelectorMapper(0), new ActionDispatch(18), new SelectorMapper(1)), SelfTestChecks.checkRangeUp(movies, new ActionDispatch(15), false, new SelectorMapper(2), new ActionDispatch(18), new SelectorMapper(4)), SelfTestChecks.checkRangeDown(series, new ActionDispatch(16), true, plainMapper, reverseDispatch, seriesReverseSelector), SelfTestChecks.checkRangeDown(series, new ActionDispatch(17), false, new SelectorFunction(23), new ActionDispatch(18), new SelectorMapper(5))});
                // Passes only if sorting the seven titles gives exactly the expected list, in
                // which "Echo" precedes "Été", "Movie 1" < "movie 2" < "Movie 10" regardless of
                // case, and "the Office" sorts under t.
                boolean naturalOk = SortKeys.sortByKey(X3.o_2.X(new String[]{"Movie 10", "the Office", "Été", "movie 2", "Zorro", "Echo", "Movie 1"}), false, new SelectorMapper(24)).equals(X3.o_2.X(new String[]{"Echo", "Été", "Movie 1", "movie 2", "Movie 10", "the Office", "Zorro"}));
                boolean pickOk;
                // pickOk needs all four facts. withBy(AZ) on an AZ order must give the sort key
                // "Z–A", and withBy(RELEVANT) must leave a RELEVANT order equal.
                // pick("3","3",false,true) must return ("3", TRUE) and pick("0","0",false,false)
                // must return ("0", FALSE). The first mismatch sets false and skips the rest.
                if (k4.h_2.a(new SearchOrder(SortMode.AZ, false).withBy(SortMode.AZ).getSortKey(), "Z–A")
                        && new SearchOrder(SortMode.RELEVANT, false).withBy(SortMode.RELEVANT).equals(new SearchOrder(SortMode.RELEVANT, false))) {
                    W3.g firstPick = SortPicker.pick("3", "3", false, true);
                    if (firstPick.equals(new W3.g("3", Boolean.TRUE))) {
                        W3.g secondPick = SortPicker.pick("0", "0", false, false);
                        pickOk = secondPick.equals(new W3.g("0", Boolean.FALSE));
                    } else {
                        pickOk = false;
                    }
                } else {
                    pickOk = false;
                }
                // allPassed stays true only if every entry in the three lists is true and both
                // naturalOk and pickOk hold; each loop stops at its first false, and later lists
                // are then not scanned.
                boolean allPassed = true;
                for (Object passed : moviePasses) {
                    if (!(Boolean) passed) {
                        allPassed = false;
                        break;
                    }
                }
                if (allPassed) {
                    for (Object passed : seriesPasses) {
                        if (!(Boolean) passed) {
                            allPassed = false;
                            break;
                        }
                    }
                }
                if (allPassed) {
                    for (Object passed : searchPasses) {
                        if (!(Boolean) passed) {
                            allPassed = false;
                            break;
                        }
                    }
                }
                if (allPassed) {
                    allPassed = naturalOk && pickOk;
                }
                // Mic boxes count only when a speech recognizer is available; otherwise the
                // summary reports 0.
                int micCount = speechAvailable ? SelfTestChecks.micSearchBoxes.size() : 0;
                int movieTotal = movies.size();
                String movieSource = useMovieGroup ? "your biggest group" : "a built-in list";
                int seriesTotal = series.size();
                String seriesSource = useSeriesGroup ? "your biggest group" : "a built-in list";
                // The "/4" written later is fixed text, matching the four movie and four series
                // checks, while the search total is taken from the list size, 6.
                int movieCount = 0;
                for (Object passed : moviePasses) {
                    if ((Boolean) passed && ++movieCount < 0) {
                        X3.o_2.b0();
                        throw null;
                    }
                }
                // A single failed check turns the mark into ✗.
                String movieMark = "✓";
                for (Object passed : moviePasses) {
                    if (!(Boolean) passed) {
                        movieMark = "✗";
                        break;
                    }
                }
                int seriesCount = 0;
                for (Object passed : seriesPasses) {
                    if ((Boolean) passed && ++seriesCount < 0) {
                        X3.o_2.b0();
                        throw null;
                    }
                }
                String seriesMark = "✓";
                for (Object passed : seriesPasses) {
                    if (!(Boolean) passed) {
                        seriesMark = "✗";
                        break;
                    }
                }
                int searchCount = 0;
                for (Object passed : searchPasses) {
                    if ((Boolean) passed && ++searchCount < 0) {
                        X3.o_2.b0();
                        throw null;
                    }
                }
                int searchTotal = searchPasses.size();
                String searchMark = "✓";
                for (Object passed : searchPasses) {
                    if (!(Boolean) passed) {
                        searchMark = "✗";
                        break;
                    }
                }
                String naturalMark = naturalOk ? "✓" : "✗";
                String pickMark = pickOk ? "✓" : "✗";
                String speechText = speechAvailable ? "yes" : "no";
                // Exactly one box gives "search box"; 0 or 2 gives "search boxes".
                String plural = micCount == 1 ? "" : "es";
                // With built-in lists and every check passing, the builder starts "8 movies (a
                // built-in list), 5 series (a built-in list) · Movies 4/4 sorts both ways ✓ ·
                // Series 4/4 ✓ · Search 6/6 ✓".
                StringBuilder sb = new StringBuilder();
                sb.append(movieTotal);
                sb.append(" movies (");
                sb.append(movieSource);
                sb.append("), ");
                sb.append(seriesTotal);
                sb.append(" series (");
                sb.append(seriesSource);
                sb.append(") · Movies ");
                sb.append(movieCount);
                sb.append("/4 sorts both ways ");
                sb.append(movieMark);
                sb.append(" · Series ");
                sb.append(seriesCount);
                sb.append("/4 ");
                sb.append(seriesMark);
                sb.append(" · Search ");
                sb.append(searchCount);
                sb.append("/");
                sb.append(searchTotal);
                sb.append(" ");
                sb.append(searchMark);
                J1.v.t(sb, " · A–Z: 2 before 10, É = E ", naturalMark, " · picking again turns it over ", pickMark);
                String summary = J1.v.m(sb.append(" · without a date / rating: last both ways · speech recognizer: ").append(speechText).append("; mic shown in ").append(micCount), " search box", plural);
                // n and ns are the movie and series counts actually checked, voice is 1 or 0, and
                // mics is the counted boxes.
                Map stats = X3.C_2.f0(new W3.g[]{new W3.g("n", Integer.valueOf(movies.size())), new W3.g("ns", Integer.valueOf(series.size())), new W3.g("voice", Integer.valueOf(speechAvailable ? 1 : 0)), new W3.g("mics", Integer.valueOf(micCount))});
                // Stays empty when everything passed; otherwise it holds per-list counts and the
                // natural and pick flags as key=value text.
                String details = "";
                if (!allPassed) {
                    int failedMovies = 0;
                    for (Object passed : moviePasses) {
                        if ((Boolean) passed && ++failedMovies < 0) {
                            X3.o_2.b0();
                            throw null;
                        }
                    }
                    int failedSeries = 0;
                    for (Object passed : seriesPasses) {
                        if ((Boolean) passed && ++failedSeries < 0) {
                            X3.o_2.b0();
                            throw null;
                        }
                    }
                    int failedSearch = 0;
                    for (Object passed : searchPasses) {
                        if ((Boolean) passed && ++failedSearch < 0) {
                            X3.o_2.b0();
                            throw null;
                        }
                    }
                    details = J1.v.n("movies=", failedMovies, " series=", failedSeries, " search=").append(failedSearch).append(" natural=").append(naturalOk).append(" pick=").append(pickOk).toString();
                }
                return GuideManager.buildNotice("sort_ways", allPassed, summary, stats, details);
            }
            default: {
                // Guide engine self-check on the first channel that has a TV guide.
                com.google.android.gms.internal.cast.n_2.V(obj);
                SelfTestChecks checks = SelfTestChecks.INSTANCE;
                PlayerDatabase playerDatabaseStore = this.store;
                Provider provider = this.request;
                k4.h_2.e(provider, "p");
                List list = (List) this.payload;
                k4.h_2.e(list, "chans");
                // Read once so the programme window and both searches below compare against the
                // same instant.
                long now = System.currentTimeMillis();
                HashMap guideMap = playerDatabaseStore.getChannelGuideIds(provider.id);
                Iterator channels = list.iterator();
                Object found;
                // Walks the channels in list order and stops at the first whose id has a guide id;
                // an empty list or no match leaves null, which leads to the result at the end.
                do {
                    if (!channels.hasNext()) {
                        found = null;
                        break;
                    }
                    found = channels.next();
                } while (guideMap.get(((Channel) found).id) == null);
                Channel channel = (Channel) found;
                if (channel != null) {
                    Object guideId = guideMap.get(channel.id);
                    // Cannot be null here, because the search loop ended only on a non-null lookup
                    // for this id in the same map.
                    k4.h_2.b(guideId);
                    String str7 = (String) guideId;
                    // The window runs from one minute before now (60000 ms) to six hours after
                    // (21600000 ms).
                    List listProgrammesInRange = playerDatabaseStore.programsInRange(provider.id, now - 60000, now + 21600000L, str7);
                    Iterator it13 = listProgrammesInRange.iterator();
                    Object match;
                    Programme candidate;
                    // The current show is the first with start ≤ now < end: at now = 1000 a show
                    // from 900 to 1000 is skipped because it has already ended, while one from 950
                    // to 1100 matches.
                    do {
                        if (!it13.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it13.next();
                        candidate = (Programme) match;
                    } while (candidate.start > now || candidate.end <= now);
                    Programme current = (Programme) match;
                    // Takes the first programme in the returned order whose start lies after now.
                    Iterator it14 = listProgrammesInRange.iterator();
                    Object upcoming;
                    while (true) {
                        if (!it14.hasNext()) {
                            upcoming = null;
                            break;
                        }
                        Object next = it14.next();
                        if (((Programme) next).start > now) {
                            upcoming = next;
                            break;
                        }
                    }
                    Programme later = (Programme) upcoming;
                    // With neither a current nor a later show there is nothing to check, so a
                    // result with only a message is returned.
                    if (current == null && later == null) {
                        return new SelfResult(4, "No shows listed now or later on the first channel with a guide", "shared_engine", null, "No shows listed now or later on the first channel with a guide", 56);
                    }
                    // current may be null here when only a later show exists; it is still passed
                    // on.
                    boolean watchOk = SearchScreenKt.resolveCatchUpState(provider, channel, current, now).equals(Watch.INSTANCE);
                    // With no later show this part counts as passed, and the summary says "none
                    // listed".
                    boolean reminderOk = later == null || SearchScreenKt.resolveCatchUpState(provider, channel, later, now) instanceof Reminder;
                    // Preview passes only when the (false, false) case gives KEEP and the (false,
                    // true) case gives STOP.
                    boolean previewOk = SearchScreenKt.resolveAction(channel, false, false) == ServiceStartMode.KEEP && SearchScreenKt.resolveAction(channel, false, true) == ServiceStartMode.STOP;
                    String previewText = previewOk ? "keeps playing / stops as it should" : "WRONG";
                    return GuideManager.buildNoticeDefaults("shared_engine", watchOk && reminderOk && previewOk, y1.T_2.b("Show on now → ", watchOk ? "watch" : "WRONG", " · later show → ", later == null ? "none listed" : reminderOk ? "reminder" : "WRONG", " · preview ").append(previewText).toString(), null, null, 24);
                }
                // Reached when no channel in the list has a guide id.
                return new SelfResult(4, "No channel with a TV guide to try", "shared_engine", null, "No channel with a TV guide to try", 56);
            }
        }
    }
}
