/*
 * When run, m calls TvGuideLoader.refreshGuide with the database's context, the database, the
 * captured provider and true, and returns that call's result. i creates a fresh instance via b
 * with the same provider and database and runs m on it.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class LoadStreamCoroutine extends c4.i_2 implements j4.e {
    public final /* synthetic */ Provider itemKey;
    public final /* synthetic */ PlayerDatabase scope;

    /**
     * The provider comes before the database here, unlike the field order. b keeps this order when
     * copying.
     */
    public LoadStreamCoroutine(Provider itemKey, PlayerDatabase playerDatabase, a4.d_2 continuation) {
        super(2, continuation);
        this.scope = playerDatabase;
        this.itemKey = itemKey;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new LoadStreamCoroutine(this.itemKey, this.scope, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((LoadStreamCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return TvGuideLoader.refreshGuide(this.scope.context, this.scope, this.itemKey, true);
    }
}
