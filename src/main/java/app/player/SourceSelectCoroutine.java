/*
 * Runs as a coroutine body that fetches series information for one show through `CatalogSync`. `b`
 * makes a fresh copy bound to a new completion, and `invoke` builds that copy and runs it at once
 * with `Unit`. Each run builds its own `CatalogSync`, so nothing is shared between runs.
 */
package app.player;

import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import app.guide.CatalogSync;
import app.guide.Show;
import app.guide.Xtream;
import t4.CoroutineScope;

public final class SourceSelectCoroutine extends SuspendLambda implements j4.Function2 {
    public final Xtream selector;
    public final Show request;

    public SourceSelectCoroutine(Xtream selector, Show request, Continuation completion) {
        super(2, completion);
        this.selector = selector;
        this.request = request;
    }

    @Override
    public final Continuation b(Continuation completion, Object obj) {
        return new SourceSelectCoroutine(selector, this.request, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((SourceSelectCoroutine) b((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // The two nulls and the 7 are passed as they stand to the `CatalogSync` constructor.
        CatalogSync sync = new CatalogSync(null, null, 7);
        // Only the show's id is passed with the selector, and the fetch result is returned
        // unchanged.
        return sync.fetchSeriesInfo(selector, request.id);
    }
}
