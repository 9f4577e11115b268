/*
 * Handles a launch toward the home screen. It reads whether the screen is ready and asks
 * HomeSlot.shouldFetch whether a playlist fetch is due. It then switches modeState to "home" and
 * clears ready. Only when both checks held does it call HomeSlot.selectPlaylist with the shared
 * states, listener, scope and database. The fields hold the same state references the caller
 * passed in, so every write here is seen by the other code holding them.
 */
package app.player;

import java.util.List;

public final class HomeLaunchAction implements j4.a_2 {
    public final J.e0_2 filterState;
    public final J.e0_2 historyState;
    public final J.e0_2 cacheState;
    public final boolean fromHome;
    public final J.e0_2 lastState;
    public final app.guide.PlayerDatabase database;
    public final J.e0_2 pageState;
    public final J.e0_2 selectionState;
    public final j4.g listener;
    public final J.e0_2 settingsState;
    public final t4.v scope;
    public final J.e0_2 flagState;
    public final J.e0_2 sortState;
    public final J.e0_2 ready;
    public final J.e0_2 modeState;
    public final J.e0_2 favoritesState;
    public final J.e0_2 pendingState;
    public final J.e0_2 loadingState;
    public final J.e0_2 itemsState;
    public final J.e0_2 screenState;
    public final J.e0_2 resultState;
    public final app.player.ProgState session;

    public HomeLaunchAction(
            J.e0_2 ready,
            app.player.ProgState session,
            boolean fromHome,
            J.e0_2 pageState,
            J.e0_2 screenState,
            J.e0_2 itemsState,
            J.e0_2 modeState,
            J.e0_2 selectionState,
            J.e0_2 filterState,
            J.e0_2 sortState,
            J.e0_2 favoritesState,
            J.e0_2 historyState,
            j4.g listener,
            t4.v scope,
            J.e0_2 loadingState,
            J.e0_2 resultState,
            J.e0_2 pendingState,
            J.e0_2 cacheState,
            J.e0_2 settingsState,
            J.e0_2 lastState,
            J.e0_2 flagState,
            app.guide.PlayerDatabase database) {
        this.ready = ready;
        this.session = session;
        this.fromHome = fromHome;
        this.pageState = pageState;
        this.screenState = screenState;
        this.itemsState = itemsState;
        this.modeState = modeState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.favoritesState = favoritesState;
        this.historyState = historyState;
        this.listener = listener;
        this.scope = scope;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.pendingState = pendingState;
        this.cacheState = cacheState;
        this.settingsState = settingsState;
        this.lastState = lastState;
        this.flagState = flagState;
        this.database = database;
    }

    @Override
    public final Object d() {
        // value is unused; only the static field read remains
        List settingLabels = app.player.GuideLogic.settingLabels;
        // ready must hold a Boolean; a null value fails at the unboxing and another type fails at
        // the cast.
        boolean ready_ = ((Boolean) ready.getValue()).booleanValue();
        // shouldFetch runs on every call, even when ready is false. It sees the states before the
        // writes below change modeState and ready.
        boolean other = app.player.HomeSlot.shouldFetch(
            session,
            fromHome,
            pageState,
            screenState,
            itemsState,
            modeState,
            selectionState,
            filterState,
            sortState,
            favoritesState,
            historyState);
        // Example: if ready is true but shouldFetch returns false, start is false, so only the two
        // writes below take effect.
        boolean start = ready_ && other;

        // Both writes happen whether or not a fetch starts. Because ready becomes false, a later
        // call starts nothing until other code sets ready back to true.
        modeState.setValue("home");
        ready.setValue(Boolean.FALSE);
        if (start) {
            // selectPlaylist receives modeState after it already holds "home". The scope is passed
            // through t4.v.as with t4.CoroutineScope.class.
            app.player.HomeSlot.selectPlaylist(
                fromHome,
                listener,
                selectionState,
                favoritesState,
                historyState,
                t4.v.as(t4.CoroutineScope.class, scope),
                loadingState,
                resultState,
                pendingState,
                cacheState,
                settingsState,
                lastState,
                flagState,
                modeState,
                database);
        }
        return W3.n_2.a;
    }
}
