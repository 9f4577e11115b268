/*
 * Stores every argument of one GuideTabContent call at construction and replays them in i. The
 * composer is passed as p0, and p1 must be an Integer. If p1 is null, getClass throws a
 * NullPointerException. If p1 is another type, the cast throws a ClassCastException.
 */
package app.player;

import java.util.List;
import java.util.Set;

/**
 * Captures one ChannelGuideKt.GuideTabContent call so it can run later with the object passed as p0.
 */
public final class PlaybackRequest implements j4.e {
    public final List items;
    public final int limit;
    public final long startMs;
    public final long endMs;
    public final ViewMode query;
    public final int flags;
    public final Set tags;
    public final Set excluded;
    public final j4.c_2 callback;
    public final y.z_2 settings;
    public final V.l_2 style;
    public final int retries;
    public final j4.c_2 listener;
    public final String key;
    public final boolean enabled;
    public final int quality;
    public final int mode;

    /**
     * The field names differ from the parameter names. limit holds rowHeight, startMs holds
     * keepMs, endMs holds rememberMs, query holds the sort and flags holds cols. tags holds
     * continueIds and excluded holds unpinnedIds. retries holds edge, key holds epgSrc, and
     * quality and mode hold the two changed values.
     */
    public PlaybackRequest(final List $channels, final int $rowHeight, final long $keepMs, final long $rememberMs, final ViewMode $sort, final int $cols, final Set $continueIds, final Set $unpinnedIds, final j4.c_2 onPlay, final y.z_2 $gridState, final V.l_2 $padY, final int $edge, final j4.c_2 onKey, final String $epgSrc, final boolean $epgOn, final int $$changed, final int $$changed1) {
        this.items = $channels;
        this.limit = $rowHeight;
        this.startMs = $keepMs;
        this.endMs = $rememberMs;
        this.query = $sort;
        this.flags = $cols;
        this.tags = $continueIds;
        this.excluded = $unpinnedIds;
        this.callback = onPlay;
        this.settings = $gridState;
        this.style = $padY;
        this.retries = $edge;
        this.listener = onKey;
        this.key = $epgSrc;
        this.enabled = $epgOn;
        this.quality = $$changed;
        this.mode = $$changed1;
    }

    @Override
    public final Object i(final Object p0, final Object p1) {
        final J.r_2 composer = (J.r_2)p0;
        ((Integer)p1).getClass();
        // callback and listener are cast to Function1, so they must be Function1 instances at
        // runtime. The call passes settings.a rather than settings, and V.l_2.un of style. quality
        // gets bit 0 set before J.d_2.e0, while mode goes through J.d_2.e0 unchanged.
        ChannelGuideKt.GuideTabContent(this.items, this.limit, this.startMs, this.endMs, this.query, this.flags, this.tags, this.excluded, (kotlin.jvm.functions.Function1) this.callback, this.settings.a, V.l_2.un(this.style), this.retries, (kotlin.jvm.functions.Function1) this.listener, this.key, this.enabled, composer, J.d_2.e0(this.quality | 0x1), J.d_2.e0(this.mode));
        return W3.n_2.a;
    }
}
