/*
 * A coroutine body that checks one Provider with RippleSync.needsRefresh. When a refresh is
 * needed, it queues a TaskRunnable of kind 9 over the database and provider on
 * RippleSync.executor. m returns Unit at once and does not wait for that task. b makes a fresh
 * copy bound to a new continuation, and i runs that copy's m directly.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

import java.util.concurrent.ExecutorService;

public final class PrefetchCoroutine extends c4.i_2 implements j4.e {
    public final PlayerDatabase request;
    public final Provider item;

    public PrefetchCoroutine(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.request = playerDatabase;
        this.item = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase playerDatabase = this.request;
        return new PrefetchCoroutine(this.item, playerDatabase, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        t4.v coroutineScope = (t4.v) obj;
        PrefetchCoroutine prefetchCoroutine = (PrefetchCoroutine) b((a4.d_2) obj2, coroutineScope);
        Object unit = W3.n_2.a;
        prefetchCoroutine.m(unit);
        return unit;
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        ExecutorService executorService = RippleSync.executor;
        PlayerDatabase playerDatabase = this.request;
        Provider provider = this.item;
        k4.h_2.e(provider, "p");
        // When needsRefresh is false nothing is queued, and Unit is still returned.
        if (RippleSync.needsRefresh(provider)) {
            app.work.TaskRunnable task = new app.work.TaskRunnable(playerDatabase, 9, provider);
            RippleSync.executor.execute(task);
        }
        return W3.n_2.a;
    }
}
