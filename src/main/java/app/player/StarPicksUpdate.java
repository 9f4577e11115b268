package app.player;

import app.guide.Provider;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Filter of RippleSync.refreshGuide: lets a channel id through when its portal guide was not
 * requested in the last 30 minutes, and marks it as requested now. The key joins the provider id
 * and the channel id, e.g. "1/42"; RippleSync.syncGuide drops the keys of channels it did not
 * reach. kind 3 is the only job (the shrunk build merged it into ChannelStateAction's default
 * branch).
 */
public final class StarPicksUpdate implements j4.c_2 {
    public final Provider provider;
    public final long now;
    public final int kind;

    public StarPicksUpdate(Provider provider, long now, int kind) {
        this.provider = provider;
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object c(Object obj) {
        String id = (String) obj;
        k4.h_2.e(id, "id");
        String key = this.provider.id + "/" + id;
        ConcurrentHashMap inFlight = RippleSync.inFlight;
        Long last = (Long) inFlight.get(key);
        // The put only counts when nobody else stored a time for the key in between.
        return Boolean.valueOf((last == null || this.now - last.longValue() >= 1800000L)
                && k4.h_2.a(inFlight.put(key, Long.valueOf(this.now)), last));
    }
}
