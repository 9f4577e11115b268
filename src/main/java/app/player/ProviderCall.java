/*
 * Runs as a coroutine that reads the remind keys of the request's provider from PlayerDatabase.
 * When the read throws, it returns X3.y_2.j instead. The scope passed to b is stored in result
 * before m runs.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class ProviderCall extends c4.i_2 implements j4.e {
    public Object result;
    public final PlayerDatabase $repo;
    public final Provider $request;

    public ProviderCall(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.$repo = playerDatabase;
        this.$request = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase playerDatabase = this.$repo;
        ProviderCall providerCall = new ProviderCall(this.$request, playerDatabase, continuation);
        // The scope is kept so that m can read it back from result.
        providerCall.result = obj;
        return providerCall;
    }

    @Override
    public final Object i(Object obj, Object continuation) {
        t4.v coroutineScope = (t4.v) obj;
        return ((ProviderCall) b((a4.d_2) continuation, coroutineScope)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        t4.v coroutineScope = (t4.v) this.result;
        PlayerDatabase playerDatabase = this.$repo;
        Provider provider = this.$request;
        Object remindKeys;
        try {
            remindKeys = playerDatabase.getRemindKeys(provider.id);
        } catch (Throwable th) {
            // Any Throwable is caught here, including errors, and is turned into a value by n_2.s
            // instead of propagating.
            remindKeys = com.google.android.gms.internal.cast.n_2.s(th);
        }
        Object emptySet = X3.y_2.j;
        // A value of type W3.i_2, as produced on failure, is replaced by emptySet. Any other value
        // is returned as read.
        return remindKeys instanceof W3.i_2 ? emptySet : remindKeys;
    }
}
