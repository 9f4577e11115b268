/*
 * Reads the channel guide ids stored for one provider. b rebinds the lambda to a new continuation,
 * i runs m on that copy, and m returns PlayerDatabase.getChannelGuideIds for the provider's id
 * field.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadItemLambda extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Provider id;

    public LoadItemLambda(Provider provider, PlayerDatabase store, a4.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.id = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase store = this.store;
        return new LoadItemLambda(this.id, store, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final t4.v coroutineScope = (t4.v) obj;
        final LoadItemLambda lambda = (LoadItemLambda) b((a4.d_2) obj2, coroutineScope);
        // Unlike the steps that return W3.n_2.a, this one passes m's query result straight back to
        // the caller.
        return lambda.m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        final Provider provider;
        com.google.android.gms.internal.cast.n_2.V(obj);
        provider = this.id;
        return this.store.getChannelGuideIds(provider.id);
    }
}
