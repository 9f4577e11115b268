/*
 * Runs a provider sync on a coroutine and stores the time zone and EPG url it reports. create
 * keeps the scope it is given in the scope field, and invoke builds a fresh instance and runs
 * invokeSuspend. The body calls L with the provider's source and two ProviderSync objects built
 * from the repository and item id, on an object built around a StateSetterLambda for the captured
 * state. The ResultSummary it gets back feeds PlayerDatabase.updateProviderEpg. Success and
 * failure both return through Result.box, so callers inspect the boxed value instead of catching.
 */
package app.player;

import compose.MutableState;
import kotlinx.coroutines.CoroutineScope;
import core.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.ProviderSync;
import app.guide.ResultSummary;
import functions.Function2;
import lambdas.SuspendLambda;

public final class DownloadSuspendLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final Provider $request;
    public final PlayerDatabase $repository;
    public final long $itemId;
    public final MutableState $state;

    public DownloadSuspendLambda(Provider provider, PlayerDatabase playerDatabase, long itemId, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$request = provider;
        this.$repository = playerDatabase;
        this.$itemId = itemId;
        this.$state = mutableState;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        DownloadSuspendLambda downloadSuspendLambda = new DownloadSuspendLambda(this.$request, this.$repository, this.$itemId, this.$state, continuation);
        // Unlike the constructor, create also keeps the coroutine scope for the body to read.
        downloadSuspendLambda.scope = obj;
        return downloadSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DownloadSuspendLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        try {
            obj = new android.support.v4.media.session.p_2(5, new StateSetterLambda(7, J.l0_2.of(this.$state))).L(this.$request.source, new ProviderSync(this.$repository, this.$itemId), new ProviderSync(this.$itemId, this.$repository));
            // A return value of another type fails this cast, and the catch below handles it like
            // any other failure.
            ResultSummary resultSummary = (ResultSummary) obj;
            String str = resultSummary.tz;
            // An empty tz is stored as null, while any other value such as "UTC" passes as is. A
            // null tz fails on length() and is caught below. The trailing null and 8 are passed
            // through unchanged.
            PlayerDatabase.updateProviderEpg(this.$repository, this.$itemId, str.length() == 0 ? null : str, resultSummary.epgUrl, null, 8);
        } catch (Throwable th) {
            // Any throwable from the sync, the cast or the update is handed to s, and its return
            // value is boxed in place of the summary.
            obj = com.google.android.gms.internal.cast.n_2.s(th);
        }
        return Result.box(obj);
    }
}
