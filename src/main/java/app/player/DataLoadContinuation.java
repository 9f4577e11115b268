/*
 * Coroutine body that fetches VOD info for one Movie from an Xtream repository and returns it as
 * the coroutine's result. b copies the lambda onto a new continuation, keeping the same repository
 * and request. invoke then runs that copy's invokeSuspend with Unit, so each start works on a
 * fresh instance.
 */
package app.player;

import a4.Continuation;
import app.guide.CatalogSync;
import app.guide.Movie;
import app.guide.Xtream;
import c4.SuspendLambda;
import com.google.android.gms.internal.cast.n_2;
import j4.Function2;
import t4.CoroutineScope;
import kotlin.Unit;

public final class DataLoadContinuation extends SuspendLambda implements Function2 {
    public final Xtream $repository;
    public final Movie request;

    public DataLoadContinuation(Xtream repository, Movie request, Continuation $completion) {
        super(2, $completion);
        this.$repository = repository;
        this.request = request;
    }

    @Override
    public final Continuation b(Continuation continuation, Object value) {
        return new DataLoadContinuation($repository, this.request, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((DataLoadContinuation) b((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n_2.V(obj);
        // A new CatalogSync is built on every run, so nothing carries over between runs, and the
        // lookup uses only the request's id.
        CatalogSync catalogSync = new CatalogSync(null, null, 7);
        return catalogSync.fetchVodInfo(this.$repository, this.request.id);
    }
}
