package app.work;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * What one ★ guide matching run of a provider knows and builds up. In: the provider's region
 * (its default ★ code), the channels the user blocked (picked "-"), the channels already
 * assigned (channel id to ★ key) and the ones to match again anyway. Out: the new assignments
 * (channel id to ★ key, written by GuideDbWriter.syncChannels), the channels left unclear and
 * the ones matched only by a weak name match (voted), which the programme check confirms.
 */
public final class ChannelStore {
    public final String region;
    public final LinkedHashSet<String> blockedIds;
    public final LinkedHashMap<String, String> knownIds;
    public final HashSet<String> keepIds;
    public final HashSet<String> votedIds = new HashSet<>();
    public final LinkedHashSet<String> unclearIds = new LinkedHashSet<>();
    public final LinkedHashMap<String, String> channels = new LinkedHashMap<>();

    public ChannelStore(String region, Set<String> blockedIds, Map<String, String> knownIds, Set<String> keepIds) {
        this.region = region;
        this.blockedIds = new LinkedHashSet<>(blockedIds);
        this.knownIds = new LinkedHashMap<>(knownIds);
        this.keepIds = new HashSet<>(keepIds);
    }
}
