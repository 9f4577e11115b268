/*
 * Counts the entries that listHistory returns for the provider and yields that count as a boxed
 * Integer; b and i follow the same fresh-instance pattern as the other suspend lambdas here.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import kotlin.Unit;
import a4.Continuation;
import c4.SuspendLambda;
import j4.Function2;
import t4.CoroutineScope;

public final class ShowCountFetcher extends SuspendLambda implements Function2 {

    public final PlayerDatabase playerDatabase;

    public final Provider provider;

    public ShowCountFetcher(Provider provider, PlayerDatabase playerDatabase, Continuation continuation) {
        super(2, continuation);
        this.playerDatabase = playerDatabase;
        this.provider = provider;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        return new ShowCountFetcher(this.provider, this.playerDatabase, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((ShowCountFetcher) b((Continuation) obj2, scope)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        // The size is read from a full list, so the cost grows with the history length.
        return new Integer(this.playerDatabase.listHistory(this.provider.id).size());
    }
}
