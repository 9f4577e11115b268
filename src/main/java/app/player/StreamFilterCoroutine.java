/*
 * Builds a list of movie icon strings for a provider. It calls listVodByGroup for the provider's
 * id, keeps the movies that pass the ParentalLockStore.isAllowedForKind test below, and takes each
 * kept movie's icon. It then keeps the icons that s4.q_2.T matches against "http" and returns what
 * X3.n_2.F0 gives for X3.n_2.m0 of that list and 6. i builds a fresh copy via b and runs m on it.
 */
package app.player;

import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import java.util.ArrayList;
import java.util.Iterator;

public final class StreamFilterCoroutine extends c4.i_2 implements j4.e {
    public final /* synthetic */ PlayerDatabase scope;
    public final /* synthetic */ Provider itemKey;

    public StreamFilterCoroutine(Provider provider, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.scope = playerDatabase;
        this.itemKey = provider;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new StreamFilterCoroutine(this.itemKey, this.scope, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((StreamFilterCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        Iterable movies = this.scope.listVodByGroup(this.itemKey.id, "");
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : movies) {
            ParentalLockStore parentalLockStore = ParentalLockStore.INSTANCE;
            // Each movie is tested with the provider id, kind "m", its group and null. Only movies
            // for which the call returns false go on to the icon step.
            if (!ParentalLockStore.isAllowedForKind(this.itemKey.id, "m", ((Movie) obj2).group, null)) {
                arrayList.add(obj2);
            }
        }
        ArrayList arrayList2 = new ArrayList(X3.p_2.d0(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((Movie) it.next()).icon);
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj3 : arrayList2) {
            if (s4.q_2.T((String) obj3, "http", false)) {
                arrayList3.add(obj3);
            }
        }
        return X3.n_2.F0(X3.n_2.m0(arrayList3), 6);
    }
}
