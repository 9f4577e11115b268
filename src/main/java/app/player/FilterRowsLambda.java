/*
 * Loads every series row of one provider for the group argument "" and keeps the shows whose group
 * ParentalLockStore.isAllowedForKind rejects under kind "s". b rebinds the lambda to a new
 * continuation, i runs m on that copy and returns its result, and m does the database read and the
 * filtering.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.guide.Show;
import java.util.ArrayList;

public final class FilterRowsLambda extends c4.i_2 implements j4.e {
    public final PlayerDatabase store;
    public final Provider id;

    public FilterRowsLambda(Provider provider, PlayerDatabase store, a4.d_2 continuation) {
        super(2, continuation);
        this.store = store;
        this.id = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        PlayerDatabase store = this.store;
        return new FilterRowsLambda(this.id, store, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        final t4.v coroutineScope = (t4.v) obj;
        final FilterRowsLambda lambda = (FilterRowsLambda) b((a4.d_2) obj2, coroutineScope);
        return lambda.m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        final Provider provider;
        Iterable series;
        com.google.android.gms.internal.cast.n_2.V(obj);
        provider = this.id;
        // The kept shows stay in the order that listSeriesByGroup returns them.
        series = this.store.listSeriesByGroup(provider.id, "");
        ArrayList arrayList = new ArrayList();
        for(Object next : series) {
            Show show = (Show) next;
            ParentalLockStore parentalLockStore = ParentalLockStore.instance;
            // A show is kept only when this check returns false. With three shows of which one
            // yields false, one show remains.
            final boolean allowedForKind = ParentalLockStore.isAllowedForKind(provider.id, "s", show.group, null);
            if(!allowedForKind) {
                arrayList.add(next);
            }
        }
        // The filtered list goes to X3.n_2.F0 together with 8, and that call's result is what both
        // m and i return.
        return X3.n_2.F0(arrayList, 8);
    }
}
