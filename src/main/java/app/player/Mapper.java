package app.player;

import app.guide.Provider;

/**
 * Small two-argument callbacks for one provider (a Function2), selected by kind. Written from its
 * caller: kind 2 is the "saved" callback of DownloadManager's CatalogSync, which reports "m" with
 * the number of movies stored and "s" with the number of series; that section's status step is
 * then finished with the count as its label ("Movies: 1,234").
 */
public final class Mapper implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Provider provider;
    public final int kind;

    public Mapper(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key, Object count) {
        switch (this.kind) {
            case 2: {
                String text = StatusStore.formatCount(((Number) count).intValue());
                if ("m".equals(key)) {
                    StatusStore.markFailed(this.provider.id, "movies", "Movies: ".concat(text));
                } else {
                    StatusStore.markFailed(this.provider.id, "series", "Series: ".concat(text));
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("Mapper kind " + this.kind);
        }
    }
}
