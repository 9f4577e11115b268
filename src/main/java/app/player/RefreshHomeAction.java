/*
 * Acts as a zero-argument action that may refresh the home screen's data. Nothing happens unless
 * `enabled` is true. When it is, `HomeSlot.shouldFetch` receives `scope`, `forceRefresh` and nine
 * of the states. If it agrees, `HomeSlot.selectPlaylist` receives `forceRefresh`, `onChange`, the
 * session scope, the repository and another set of states. The selected, sort, focus and error
 * states go to both calls. The loading, resume, items, page and filter states are read only by the
 * check, and the states from rows through subtitle only by `selectPlaylist`. It always returns
 * `Unit`.
 */
package app.player;

import kotlin.Unit;
import app.guide.PlayerDatabase;

public final class RefreshHomeAction implements j4.Function0 {
    public final boolean enabled;
    public final ProgState scope;
    public final boolean forceRefresh;
    public final J.MutableState loadingState;
    public final J.MutableState resumeState;
    public final J.MutableState itemsState;
    public final J.MutableState errorState;
    public final J.MutableState selectedState;
    public final J.MutableState pageState;
    public final J.MutableState filterState;
    public final J.MutableState sortState;
    public final J.MutableState focusState;
    public final j4.g onChange;
    public final t4.CoroutineScope session;
    public final J.MutableState rowsState;
    public final J.MutableState progressState;
    public final J.MutableState bufferState;
    public final J.MutableState seekState;
    public final J.MutableState speedState;
    public final J.MutableState volumeState;
    public final J.MutableState subtitleState;
    public final PlayerDatabase repository;

    /**
     * The 22 parameters are stored one to one, so a caller passing states in the wrong order gets
     * no error, only wrong behaviour.
     */
    public RefreshHomeAction(boolean enabled, ProgState scope, boolean forceRefresh,
                             J.MutableState loadingState, J.MutableState resumeState, J.MutableState itemsState, J.MutableState errorState,
                             J.MutableState selectedState, J.MutableState pageState, J.MutableState filterState, J.MutableState sortState,
                             J.MutableState focusState, j4.g onChange, t4.CoroutineScope coroutineScope,
                             J.MutableState rowsState, J.MutableState progressState, J.MutableState bufferState, J.MutableState seekState,
                             J.MutableState speedState, J.MutableState volumeState, J.MutableState subtitleState, PlayerDatabase repository) {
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
        // A disabled action skips both the check and the refresh.
        if (enabled) {
            ProgState scope = this.scope;
            boolean force = forceRefresh;
            J.MutableState loading = loadingState;
            J.MutableState resume = resumeState;
            J.MutableState items = itemsState;
            J.MutableState error = errorState;
            J.MutableState selected = selectedState;
            J.MutableState page = pageState;
            J.MutableState filter = filterState;
            J.MutableState sort = sortState;
            J.MutableState focus = focusState;
            // The order of states here must match what `shouldFetch` expects, since all of them
            // share one type and a swap would not fail to compile.
            if (HomeSlot.shouldFetch(scope, force,
                    loading, resume, items, error, selected, page, filter, sort, focus)) {
                // `errorState` is passed last here, after the seven player states, not beside the
                // other shared states.
                HomeSlot.selectPlaylist(force,
                        onChange, selected, sort, focus, session, rowsState,
                        progressState, bufferState, seekState, speedState, volumeState, subtitleState, error, repository);
            }
        }
        return Unit.INSTANCE;
    }
}
