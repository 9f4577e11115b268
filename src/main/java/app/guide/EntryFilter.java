/*
 * Callback that buckets programmes inside a time window by the channel they resolve to. A
 * programme passed to c is kept only if its gid resolves to a channel id through ChannelCatalog,
 * which uses the shared names, seen, orderMap and filter collections, and its title does not match
 * the catalog's alternative pattern. Each kept programme is appended to a list in byKey, keyed by
 * a Candidate built from this filter's code and the resolved id.
 */
package app.guide;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class EntryFilter implements j4.c_2 {
    public final long rangeStart;

    public final long rangeEnd;

    public final HashMap byKey;

    public final String code;

    public final HashMap names;

    public final HashSet seen;

    public final LinkedHashMap orderMap;

    public final HashSet filter;

    public EntryFilter(long rangeStart, long rangeEnd, HashMap byKey, String code, HashMap names, HashSet seen, LinkedHashMap orderMap, HashSet filter) {
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.byKey = byKey;
        this.code = code;
        this.names = names;
        this.seen = seen;
        this.orderMap = orderMap;
        this.filter = filter;
    }

    @Override
    public final Object c(Object o) {
        Programme p = (Programme) o;
        long start = p.start;
        long rangeStart = this.rangeStart;
        // Both bounds are strict, so a programme starting exactly at rangeStart or ending exactly
        // at rangeEnd is skipped.
        if (start > rangeStart && p.end < this.rangeEnd) {
            String str = this.code;
            String resolveChannelId = ChannelCatalog.resolveChannelId(this.names, this.seen, this.orderMap, this.filter, str, p.gid);
            if (resolveChannelId != null) {
                String title = s4.j.A0(p.title).toString();
                if (!ChannelCatalog.altPattern.a.matches(title)) {
                    HashMap hashMap = this.byKey;
                    Candidate candidate = new Candidate(str, resolveChannelId);
                    Object list = hashMap.get(candidate);
                    // The first hit for a key creates its list and later hits append, so each list
                    // keeps call order.
                    if (list == null) {
                        list = new ArrayList();
                        hashMap.put(candidate, list);
                    }
                    ((Collection) list).add(p);
                }
            }
        }
        return W3.n_2.a;
    }
}
