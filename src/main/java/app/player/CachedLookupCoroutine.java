/*
 * Holds a database, a provider and an id, and when run returns what
 * ChannelGuideKt.channelsForGroup gives for the provider's id and that id, with true as the last
 * argument. Running goes through i, which builds a fresh copy via b with the same captured values
 * and calls m on it.
 */
package app.player;

import app.guide.PlayerDatabase;
import app.guide.Provider;

public final class CachedLookupCoroutine extends c4.i_2 implements j4.e {
    public final /* synthetic */ String $id;
    public final /* synthetic */ Provider itemKey;
    public final /* synthetic */ PlayerDatabase scope;

    public CachedLookupCoroutine(PlayerDatabase playerDatabase, Provider provider, String str, a4.d_2 continuation) {
        super(2, continuation);
        this.scope = playerDatabase;
        this.itemKey = provider;
        this.$id = str;
    }

    @Override
    public final a4.d_2 b(a4.d_2 continuation, Object obj) {
        return new CachedLookupCoroutine(this.scope, this.itemKey, this.$id, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((CachedLookupCoroutine) b((a4.d_2) obj2, (t4.v) obj)).m(W3.n_2.a);
    }

    @Override
    public final Object m(Object obj) {
        com.google.android.gms.internal.cast.n_2.V(obj);
        return ChannelGuideKt.channelsForGroup(this.scope, this.itemKey.id, this.$id, true);
    }
}
