/*
 * One-argument function over channels whose behaviour is chosen by constructor order. (Provider,
 * Map) builds a filter: it returns whether n_2.l accepts the provider and channel and the map has
 * a non-null entry for the channel id. (Map, Provider) builds a lookup that returns the mapped
 * title.
 */
package app.player;

import app.guide.Channel;
import app.guide.Provider;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ChannelNameResolver implements j4.Function1 {
    public final int mode;
    public final Provider entry;
    public final Map titles;

    public ChannelNameResolver(Provider provider, Map map) {
        this.mode = 0;
        this.entry = provider;
        this.titles = map;
    }

    public ChannelNameResolver(Map map, Provider provider) {
        this.mode = 1;
        this.titles = map;
        this.entry = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        Provider provider = this.entry;
        Map map = this.titles;
        int i = this.mode;
        Channel channel = (Channel) obj;
        switch (i) {
            case 0:
                return Boolean.valueOf(com.google.android.gms.internal.cast.n_2.l(provider, channel) && map.get(channel.id) != null);
            default:
                k4.Intrinsics.e(channel, "c");
                String channelId = channel.id;
                String title = (String) map.get(channelId);
                // With no mapped title the result is "p:" plus the id, so "42" gives "p:42", or
                // else null.
                if (title == null) {
                    ExecutorService executorService = RippleSync.executor;
                    k4.Intrinsics.e(channelId, "chid");
                    String prefixed = "p:".concat(channelId);
                    // The prefixed id is only used when the provider needs it
                    title = RippleSync.needsRefresh(provider) ? prefixed : null;
                }
                return title;
        }
    }
}
