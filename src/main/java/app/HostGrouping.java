package app;

import app.guide.Channel;

import java.net.URL;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;

/**
 * Groups channels by the host of their link, for counting with eachCount (p_2.D). A link that
 * isn't a valid URL has no host and is keyed under null.
 */
public final class HostGrouping implements Grouping<Object, String> {
    public final List channels;

    // The importer passes itself as the second argument; the grouping does not need it.
    public HostGrouping(List channels, Object importer) {
        this.channels = channels;
    }

    @Override
    public Iterator<Object> sourceIterator() {
        return channels.iterator();
    }

    @Override
    public String keyOf(Object element) {
        try {
            return new URL(((Channel) element).url).getHost();
        } catch (Exception e) {
            return null;
        }
    }
}
