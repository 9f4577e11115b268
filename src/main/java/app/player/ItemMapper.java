/*
 * Maps one Channel to a value for WatchNextManager, and the mode decides how the captured Objects
 * are read. In mode 0, stamps is a LinkedHashMap from group to stamp and repo is a HashSet, and
 * the result is whatever isAllowed returns. In any other mode, stamps is an ArrayList passed to
 * safeImageUrl and repo is a Context for buildIntent, and the result is a MediaEntry.
 */
package app.player;

import android.content.Context;

import app.guide.Channel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

// Mode 0 runs the publish check for a channel; any other mode builds a watch-next entry for it.
public final class ItemMapper implements j4.c_2 {
    public final int mode;
    public final Object $repo;
    /**
     * slug feeds both modes: isAllowed in mode 0, and the entry key and intent otherwise.
     */
    public final long $slug;
    public final Object $stamps;

    public ItemMapper(long slug, Object stamps, Object repo, int mode) {
        this.mode = mode;
        this.$slug = slug;
        this.$stamps = stamps;
        this.$repo = repo;
    }

    @Override // j4.c_2
    public final Object c(Object obj) {
        Channel channel = (Channel) obj;
        switch (this.mode) {
            case 0: {
                k4.h_2.e(channel, "c");
                WatchNextManager watchNextManager = WatchNextManager.instance;
                LinkedHashMap map = (LinkedHashMap) this.$stamps;
                String group = channel.group;
                String stamp = (String) map.get(group);
                // A group with no stamp in the map is passed on as an empty string rather than
                // null.
                String groupStamp = stamp == null ? "" : stamp;
                HashSet set = (HashSet) this.$repo;
                return WatchNextManager.isAllowed(this.$slug, channel.id, channel.name, group, groupStamp, set);
            }
            default: {
                k4.h_2.e(channel, "c");
                long slug = this.$slug;
                // Key example: slug 5 and channel id "abc" give "l|5|abc".
                String key = "l|" + slug + "|" + channel.id;
                Object pattern = TextCleaner.labelPrefix;
                String title = TextCleaner.clean(channel.name);
                WatchNextManager watchNextManager = WatchNextManager.instance;
                ArrayList list = (ArrayList) this.$stamps;
                String image = WatchNextManager.safeImageUrl(channel.icon, list);
                String channelId = channel.id;
                // The intent is serialised with flag 1, Intent.URI_INTENT_SCHEME, and the
                // resulting string becomes the entry's launch uri.
                String uri = WatchNextManager.buildIntent(watchNextManager, (Context) this.$repo, slug, channelId, null, 8).toUri(1);
                k4.h_2.d(uri, "uri(...)");
                return new MediaEntry(key, title, image, uri, 0L, 224);
            }
        }
    }
}
