/*
 * Turns ChannelCatalog.resolveChannelId into a one-argument callback. The four collections and the
 * key captured at construction go into every call, so all resolutions through one filter share the
 * same state and only the id varies.
 */
package app.guide;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Resolves guide channel ids through {@link ChannelResolver}: mode 0 tests a single id, any other mode
 * resolves every key of a channel map.
 */
public final class ChannelFilter implements j4.c_2 {
	/**
	 * Passed unchanged to each resolution along with the other three collections; the filter never
	 * reads them itself.
	 */
	public final HashMap channels;
	public final HashSet pendingIds;
	public final LinkedHashMap resultsByChannel;
	public final HashSet skipped;
    public final String key;

	public ChannelFilter(HashMap channels, HashSet pendingIds, LinkedHashMap resultsByChannel, HashSet skipped, String key, int mode) {
        this.mode = mode;
        this.channels = channels;
        this.pendingIds = pendingIds;
        this.resultsByChannel = resultsByChannel;
        this.skipped = skipped;
        this.key = key;
    }

    public final int mode;

    @Override
    public final Object c(Object arg) {
        switch (mode) {
            case 0:
                {
                    String id = (String) arg;
                    k4.h_2.e(id, "it");
                    // Returns true only when resolution yields a non-null value, which lets mode 0
                    // serve as a predicate over ids.
                    return ChannelCatalog.resolveChannelId(channels, pendingIds, resultsByChannel, skipped, this.key, id) != null;
                }
            default:
                {
                    Map chans = (Map) arg;
                    k4.h_2.e(chans, "chans");
                    // Only the keys are resolved; the map values and each key's result are
                    // ignored.
                    for (String id : (Set<String>) chans.keySet()) {
                        ChannelCatalog.resolveChannelId(channels, pendingIds, resultsByChannel, skipped, this.key, id);
                    }
                    return W3.n_2.a;
                }
        }
    }
}
