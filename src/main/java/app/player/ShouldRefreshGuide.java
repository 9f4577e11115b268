/*
 * Suspend lambda that decides whether the provider's TV guide should be loaded again and returns
 * that decision as a boxed Boolean. A provider without a guide always yields true; otherwise the
 * last timestamp in TvGuideLoader.lastFailure and TvGuideLoader.isStale together decide.
 */
package app.player;

import app.guide.Provider;
import app.guide.PlayerDatabase;
import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;

public final class ShouldRefreshGuide extends SuspendLambda implements Function2 {

    public final PlayerDatabase database;

    public final Provider provider;

    public ShouldRefreshGuide(Provider provider, PlayerDatabase database, Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.provider = provider;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        PlayerDatabase database = this.database;
        return new ShouldRefreshGuide(this.provider, database, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Unlike a Unit-returning lambda, invoke passes the Boolean from invokeSuspend back to the
        // caller.
        return ((ShouldRefreshGuide) b((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        TvGuideLoader tvGuideLoader = TvGuideLoader.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        PlayerDatabase database = this.database;
        Provider provider = this.provider;
        boolean refresh;
        // hasNoGuide short-circuits to true before any timestamp or database check.
        if (!TvGuideLoader.hasNoGuide(provider)) {
            // A missing entry counts as 0, so the elapsed time is huge and the two-hour window
            // never blocks; an entry one hour old gives 3,600,000 < 7,200,000 and yields false.
            Long lastRefresh = (Long) TvGuideLoader.lastFailure.get(provider.id);
            // Refresh at most every two hours, and only when the stored guide is outdated.
            if (currentTimeMillis - (lastRefresh != null ? lastRefresh.longValue() : 0L) < 7200000L
                    || !TvGuideLoader.isStale(database, provider, currentTimeMillis)) {
                refresh = false;
            } else {
                refresh = true;
            }
        } else {
            refresh = true;
        }
        return refresh;
    }
}
