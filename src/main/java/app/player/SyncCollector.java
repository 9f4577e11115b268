/*
 * Handles a PlayerMarker for a catalog screen by taking one of three paths and then always
 * clearing selectionFlow. NoneMarker reloads through SearchScreenKt.loadCatalog with every state
 * holder, the context, scope and a list built from playlist. A Replay passes that list, 0 and its
 * page to resultHandler. Any other marker goes to SearchScreenKt.launchDelayed with
 * coroutineScope, countFlow, onRetry, progressFlow, onSelect and 50L. All state lives in the
 * holders passed in, and the class keeps none of its own.
 */
package app.player;

import android.content.Context;

import java.util.List;

import app.guide.Channel;
import app.guide.Provider;

public final class SyncCollector implements j4.c_2 {
    public final Channel playlist;

    public final j4.f_2 resultHandler;

    public final a0.p_2 onSelect;

    public final Provider repo;

    /**
     * Forwarded to loadCatalog only on the NoneMarker path.
     */
    public final boolean autoStart;

    public final j4.e scope;

    public final Context context;

    public final J.e0_2 moviesFlow;

    public final J.e0_2 seriesFlow;

    public final J.e0_2 itemsFlow;

    public final J.e0_2 loadingFlow;

    public final J.e0_2 errorFlow;

    public final J.e0_2 statusFlow;

    public final J.e0_2 selectionFlow;

    public final J.e0_2 progressFlow;

    public final J.e0_2 detailFlow;

    public final J.e0_2 countFlow;

    public final t4.v coroutineScope;

    public final a0.p_2 onRetry;

    public SyncCollector(Channel playlist, j4.f_2 resultHandler, a0.p_2 onSelect, Provider repo, boolean autoStart, j4.e scope, Context context, J.e0_2 moviesFlow, J.e0_2 seriesFlow, J.e0_2 itemsFlow, J.e0_2 loadingFlow, J.e0_2 errorFlow, J.e0_2 statusFlow, J.e0_2 selectionFlow, J.e0_2 progressFlow, J.e0_2 detailFlow, J.e0_2 countFlow, t4.v coroutineScope, a0.p_2 onRetry) {
        this.playlist = playlist;
        this.resultHandler = resultHandler;
        this.onSelect = onSelect;
        this.repo = repo;
        this.autoStart = autoStart;
        this.scope = scope;
        this.context = context;
        this.moviesFlow = moviesFlow;
        this.seriesFlow = seriesFlow;
        this.itemsFlow = itemsFlow;
        this.loadingFlow = loadingFlow;
        this.errorFlow = errorFlow;
        this.statusFlow = statusFlow;
        this.selectionFlow = selectionFlow;
        this.progressFlow = progressFlow;
        this.detailFlow = detailFlow;
        this.countFlow = countFlow;
        this.coroutineScope = coroutineScope;
        this.onRetry = onRetry;
    }

    @Override
    public final Object c(Object t) {
        PlayerMarker action = (PlayerMarker) t;

        k4.h_2.e(action, "t");

        // NoneMarker is matched by equals on its single INSTANCE. A reload always starts
        // loadCatalog at page 0 with the current autoStart flag.
        if (action.equals(NoneMarker.INSTANCE)) {

            List list = A3.f_2.E(playlist);

            SearchScreenKt.loadCatalog(0, repo, moviesFlow, seriesFlow, itemsFlow, loadingFlow, errorFlow, statusFlow, selectionFlow, progressFlow, detailFlow, countFlow, context, scope, list, autoStart);

        } else if (action instanceof Replay) {

            List list = A3.f_2.E(playlist);

            Replay replay = (Replay) action;

            // The 0 is fixed; only the page changes with the Replay.
            resultHandler.g(list, 0, replay.page);

        } else {

            SearchScreenKt.launchDelayed(coroutineScope, countFlow, onRetry, progressFlow, onSelect, 50L);

        }

        // Runs after every branch, on the reload path after loadCatalog has returned. Anything
        // that path wrote to selectionFlow before returning is replaced by null.
        selectionFlow.setValue(null);

        return W3.n_2.a;
    }
}
