/*
 * Coroutine body that starts the loading work for a list screen. m takes the scope saved in L$0
 * and hands four new jobs to t4.w_2.q: ListRefreshJob, ResultsLoadJob, ResultsRefreshJob and
 * ListLoader. It then returns without reading any result from them. Every job gets the database,
 * the provider and overlapping subsets of the captured Compose states, counters, list states and
 * focus requesters, so they write into the same holders. b copies every captured value into a new
 * instance for each start, and i drives that copy.
 */
package app.player;

import java.util.Set;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ScreenLoadCoroutine extends c4.i_2 implements j4.e {
    /**
     * Holds the scope that b receives; m reads it back, so m must run only on an instance that b
     * produced.
     */
    public Object L$0;
    public final PlayerDatabase $appDb;
    public final Provider $server;
    public final J.e0_2 $playlistIsFailedLocal;
    /**
     * Reaches only ListRefreshJob and ListLoader.
     */
    public final Set $savedHiddenGroups;
    public final J.e0_2 $playlistIsLoadingLocal;
    public final k4.p_2 $firstCounter;
    public final k4.p_2 $secondCounter;
    public final y.z_2 $listState;
    public final J.e0_2 $firstState;
    public final J.e0_2 $secondState;
    public final J.e0_2 $thirdState;
    public final J.e0_2 $fourthState;
    public final J.e0_2 $fifthState;
    public final J.e0_2 $sixthState;
    public final J.e0_2 $seventhState;
    /**
     * Passed unchanged to all four jobs, as are the three list states and both focus requesters.
     */
    public final int $index;
    public final y.z_2 $secondListState;
    public final y.z_2 $thirdListState;
    public final y.z_2 $stateRestoredForScroll;
    public final a0.p_2 $primaryFocusRequester;
    public final a0.p_2 $secondaryFocusRequester;
    /**
     * Goes only to ResultsLoadJob and ResultsRefreshJob.
     */
    public final boolean $isFavorites;
    /**
     * Goes only to ListLoader, together with $vodGenreAssignmentMode and $vodDropdownExpanded.
     */
    public final j4.f_2 $onLoadComplete;
    public final J.e0_2 $vodGenreAssignmentMode;
    public final J.e0_2 $vodDropdownExpanded;

    public ScreenLoadCoroutine(PlayerDatabase playerDatabase, Provider provider, J.e0_2 playlistIsFailedLocal, Set savedHiddenGroups, J.e0_2 playlistIsLoadingLocal, k4.p_2 firstCounter, k4.p_2 secondCounter, y.z_2 listState, J.e0_2 firstState, J.e0_2 secondState, J.e0_2 thirdState, J.e0_2 fourthState, J.e0_2 fifthState, J.e0_2 sixthState, J.e0_2 seventhState, int index, y.z_2 secondListState, y.z_2 thirdListState, y.z_2 stateRestoredForScroll, a0.p_2 primaryFocusRequester, a0.p_2 secondaryFocusRequester, boolean isFavorites, j4.f_2 onLoadComplete, J.e0_2 vodGenreAssignmentMode, J.e0_2 vodDropdownExpanded, a4.d_2 continuation) {
        super(2, continuation);
        this.$appDb = playerDatabase;
        this.$server = provider;
        this.$playlistIsFailedLocal = playlistIsFailedLocal;
        this.$savedHiddenGroups = savedHiddenGroups;
        this.$playlistIsLoadingLocal = playlistIsLoadingLocal;
        this.$firstCounter = firstCounter;
        this.$secondCounter = secondCounter;
        this.$listState = listState;
        this.$firstState = firstState;
        this.$secondState = secondState;
        this.$thirdState = thirdState;
        this.$fourthState = fourthState;
        this.$fifthState = fifthState;
        this.$sixthState = sixthState;
        this.$seventhState = seventhState;
        this.$index = index;
        this.$secondListState = secondListState;
        this.$thirdListState = thirdListState;
        this.$stateRestoredForScroll = stateRestoredForScroll;
        this.$primaryFocusRequester = primaryFocusRequester;
        this.$secondaryFocusRequester = secondaryFocusRequester;
        this.$isFavorites = isFavorites;
        this.$onLoadComplete = onLoadComplete;
        this.$vodGenreAssignmentMode = vodGenreAssignmentMode;
        this.$vodDropdownExpanded = vodDropdownExpanded;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        J.e0_2 vodGenreAssignmentMode = this.$vodGenreAssignmentMode;
        J.e0_2 vodDropdownExpanded = this.$vodDropdownExpanded;
        ScreenLoadCoroutine screenLoadCoroutine = new ScreenLoadCoroutine(this.$appDb, this.$server, this.$playlistIsFailedLocal, this.$savedHiddenGroups, this.$playlistIsLoadingLocal, this.$firstCounter, this.$secondCounter, this.$listState, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$fifthState, this.$sixthState, this.$seventhState, this.$index, this.$secondListState, this.$thirdListState, this.$stateRestoredForScroll, this.$primaryFocusRequester, this.$secondaryFocusRequester, this.$isFavorites, this.$onLoadComplete, vodGenreAssignmentMode, vodDropdownExpanded, continuation);
        // Stores the receiver argument, which i supplies as the scope, so that m can hand jobs to
        // it.
        screenLoadCoroutine.L$0 = obj;
        return screenLoadCoroutine;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        // b takes the continuation first and the scope second, matching its parameter order.
        ScreenLoadCoroutine screenLoadCoroutine = (ScreenLoadCoroutine) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        // i discards whatever m returns and gives back the unit value; the jobs handed to t4.w_2.q
        // are not awaited here.
        screenLoadCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.L$0;
        // Each job gets null as its final argument and is passed to t4.w_2.q with null, 0 and 3.
        // The arguments are positional, so the order of the states must match each job's
        // constructor exactly.
        t4.w_2.q(coroutineScope, null, 0, new ListRefreshJob(this.$appDb, this.$server, this.$playlistIsFailedLocal, this.$savedHiddenGroups, this.$playlistIsLoadingLocal, this.$firstCounter, this.$secondCounter, this.$listState, this.$firstState, this.$secondState, this.$thirdState, this.$fourthState, this.$fifthState, this.$sixthState, this.$seventhState, this.$index, this.$secondListState, this.$thirdListState, this.$stateRestoredForScroll, this.$primaryFocusRequester, this.$secondaryFocusRequester, null), 3);
        // Compared with ListRefreshJob, this call begins with $isFavorites and drops
        // $savedHiddenGroups. It also puts $fourthState right after $playlistIsFailedLocal and
        // moves $playlistIsLoadingLocal to after $thirdState.
        t4.w_2.q(coroutineScope, null, 0, new ResultsLoadJob(this.$isFavorites, this.$appDb, this.$server, this.$playlistIsFailedLocal, this.$fourthState, this.$firstCounter, this.$secondCounter, this.$listState, this.$firstState, this.$secondState, this.$thirdState, this.$playlistIsLoadingLocal, this.$fifthState, this.$sixthState, this.$seventhState, this.$index, this.$secondListState, this.$thirdListState, this.$stateRestoredForScroll, this.$primaryFocusRequester, this.$secondaryFocusRequester, null), 3);
        // Same shape as the previous call, with $fifthState and $fourthState in swapped positions.
        t4.w_2.q(coroutineScope, null, 0, new ResultsRefreshJob(this.$isFavorites, this.$appDb, this.$server, this.$playlistIsFailedLocal, this.$fifthState, this.$firstCounter, this.$secondCounter, this.$listState, this.$firstState, this.$secondState, this.$thirdState, this.$playlistIsLoadingLocal, this.$fourthState, this.$sixthState, this.$seventhState, this.$index, this.$secondListState, this.$thirdListState, this.$stateRestoredForScroll, this.$primaryFocusRequester, this.$secondaryFocusRequester, null), 3);
        // Here $server comes before $appDb, the reverse of the other three calls, and $sixthState
        // and $seventhState sit right after $savedHiddenGroups.
        t4.w_2.q(coroutineScope, null, 0, new ListLoader(this.$onLoadComplete, this.$server, this.$appDb, this.$playlistIsFailedLocal, this.$savedHiddenGroups, this.$sixthState, this.$seventhState, this.$vodGenreAssignmentMode, this.$vodDropdownExpanded, this.$firstCounter, this.$secondCounter, this.$listState, this.$firstState, this.$secondState, this.$thirdState, this.$playlistIsLoadingLocal, this.$fourthState, this.$fifthState, this.$index, this.$secondListState, this.$thirdListState, this.$stateRestoredForScroll, this.$primaryFocusRequester, this.$secondaryFocusRequester, null), 3);
        return W3.n_2.a;
    }
}
