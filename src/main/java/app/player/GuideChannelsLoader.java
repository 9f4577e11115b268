package app.player;

import app.guide.PlayerDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Lazy loader for the programme search (kind 4): guide id to the ids of the provider's channels
 * that show it, built from the channel-to-guide map of the store.
 */
public final class GuideChannelsLoader implements j4.a_2 {
    public final PlayerDatabase db;
    public final long pid;
    public final int kind;

    public GuideChannelsLoader(PlayerDatabase db, long pid, int kind) {
        this.db = db;
        this.pid = pid;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        HashMap byGuide = new HashMap<>();
        for (Map.Entry e : (Iterable<Map.Entry>) this.db.getChannelGuideIds(this.pid).entrySet()) {
            String gid = (String) e.getValue();
            if (gid == null || gid.length() == 0) continue;
            ArrayList chids = (ArrayList) byGuide.get(gid);
            if (chids == null) {
                chids = new ArrayList<>();
                byGuide.put(gid, chids);
            }
            chids.add(e.getKey());
        }
        return byGuide;
    }
}
