/*
 * Handles each guide string passed to c in three steps. It appends the string to the guides list,
 * which is the caller's own list, so the caller sees the addition. It logs the string and then
 * stores it as the "guide" detail under the provider's id in StatusStore.
 */
package app.player;

import java.util.Collection;
import java.util.List;

import app.guide.Provider;

public final class GuideCollector implements j4.c_2 {
    public final List guides;
    public final int index;
    public final Provider store;

    public GuideCollector(final List $guidesMutable, final int $index, final Provider $server) {
        this.guides = $guidesMutable;
        this.index = $index;
        this.store = $server;
    }

    @Override
    public final Object c(final Object p) {
        final String it = (String)p;
        k4.h_2.e(it, "it");
        final Collection guides = this.guides;
        k4.h_2.b(guides);
        guides.add(it);
        final j4.c_2 log = TvGuideLoader.log::invoke;
        final int index = this.index;
        final j4.c_2 consumer = log;
        // A positive index marks a backup guide, for example index 2 with "x" logs "Backup guide
        // 2: x", while index 0 logs just "x".
        consumer.c(index > 0 ? "Backup guide " + index + ": " + it : it);
        final StatusStore instance = StatusStore.instance;
        final long id = this.store.id;
        instance.setDetail(id, "guide", it);
        return W3.n_2.a;
    }
}
