package app.player;

import W3.Unit;
import app.guide.PlayerDatabase;

/**
 * Click handler that refreshes the home rows. It does nothing unless enabled, and nothing unless
 * HomeSlot.shouldFetch agrees.
 */
public final class RefreshHomeAction implements j4.Function0 {
    public final boolean enabled;
    public final ProgState scope;
    public final boolean forceRefresh;
    public final J.e0_2 loadingState;
    public final J.e0_2 resumeState;
    public final J.e0_2 itemsState;
    public final J.e0_2 errorState;
    public final J.e0_2 selectedState;
    public final J.e0_2 pageState;
    public final J.e0_2 filterState;
    public final J.e0_2 sortState;
    public final J.e0_2 focusState;
    public final j4.Function4 onChange;
    public final t4.CoroutineScope session;
    public final J.e0_2 rowsState;
    public final J.e0_2 progressState;
    public final J.e0_2 bufferState;
    public final J.e0_2 seekState;
    public final J.e0_2 speedState;
    public final J.e0_2 volumeState;
    public final J.e0_2 subtitleState;
    public final PlayerDatabase repository;

    /**
     * This long positional parameter list is easy to misorder: every state is J.e0_2, so swapped
     * arguments still compile.
     */
    public RefreshHomeAction(boolean enabled, ProgState scope, boolean forceRefresh,
                             J.e0_2 loadingState, J.e0_2 resumeState, J.e0_2 itemsState, J.e0_2 errorState,
                             J.e0_2 selectedState, J.e0_2 pageState, J.e0_2 filterState, J.e0_2 sortState,
                             J.e0_2 focusState, j4.Function4 onChange, t4.CoroutineScope coroutineScope,
                             J.e0_2 rowsState, J.e0_2 progressState, J.e0_2 bufferState, J.e0_2 seekState,
                             J.e0_2 speedState, J.e0_2 volumeState, J.e0_2 subtitleState, PlayerDatabase repository) {
        this.enabled = enabled;
        this.scope = scope;
        this.forceRefresh = forceRefresh;
        this.loadingState = loadingState;
        this.resumeState = resumeState;
        this.itemsState = itemsState;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.pageState = pageState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.focusState = focusState;
        this.onChange = onChange;
        this.session = coroutineScope;
        this.rowsState = rowsState;
        this.progressState = progressState;
        this.bufferState = bufferState;
        this.seekState = seekState;
        this.speedState = speedState;
        this.volumeState = volumeState;
        this.subtitleState = subtitleState;
        this.repository = repository;
    }

    @Override
    public final Object invoke() {
        // Disabled handlers still return Unit; only the fetch is skipped.
        if (enabled) {
            ProgState scope = this.scope;
            boolean force = forceRefresh;
            J.e0_2 loading = loadingState;
            J.e0_2 resume = resumeState;
            J.e0_2 items = itemsState;
            J.e0_2 error = errorState;
            J.e0_2 selected = selectedState;
            J.e0_2 page = pageState;
            J.e0_2 filter = filterState;
            J.e0_2 sort = sortState;
            J.e0_2 focus = focusState;
            // loading, resume, items, page and filter are used only to decide whether to fetch.
            if (HomeSlot.shouldFetch(scope, force,
                    loading, resume, items, error, selected, page, filter, sort, focus)) {
                // Only error, selected, sort and focus are shared with the gate; the remaining
                // states go to the playlist selection alone.
                HomeSlot.selectPlaylist(force,
                        onChange, selected, sort, focus, session, rowsState,
                        progressState, bufferState, seekState, speedState, volumeState, subtitleState, error, repository);
            }
        }
        return Unit.INSTANCE;
    }
}
