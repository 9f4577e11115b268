/*
 * Fills a lazy column with one item per channel. c registers channels.size() items backed by a
 * single GuideItemContent that receives every field unchanged, so the list, its start index, the
 * selection settings and both content consumers all come from the caller through the constructor.
 */
package app.player;

import app.guide.Channel;

import java.util.List;

public final class ChannelListContent implements j4.c_2 {
    public final List channels;
    public final int startIndex;
    public final boolean expanded;
    public final long key;
    public final boolean selectable;
    public final Channel state;
    public final functions.Consumer itemContent;
    public final functions.Consumer headerContent;

    @Override
    public final Object c(Object obj) {
        y.h_2 LazyColumn = (y.h_2) obj;
        k4.h_2.e(LazyColumn, "$this$LazyColumn");
        int size = this.channels.size();
        GuideItemContent guideItemContent = new GuideItemContent(this.channels, this.startIndex, this.expanded, this.key, this.selectable, this.state, this.itemContent, this.headerContent);
        // An empty list registers zero items; the item content is wrapped in R.a_2 with true and a
        // fixed key.
        y.h_2.e0(LazyColumn, size, null, new R.a_2(guideItemContent, true, 1330220002), 6);
        return W3.n_2.a;
    }

    public ChannelListContent(List list, int i, boolean z, long j, boolean z2, Channel channel, functions.Consumer consumer, functions.Consumer consumer2) {
        this.channels = list;
        this.startIndex = i;
        this.expanded = z;
        this.key = j;
        this.selectable = z2;
        this.state = channel;
        this.itemContent = consumer;
        this.headerContent = consumer2;
    }
}
