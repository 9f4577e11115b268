/*
 * Invoked once per Programme, it first skips programmes that fall outside the outer time window.
 * For ids found in exactNames or fuzzyNames, it then updates maps and sets that the caller owns.
 * All of its state comes in through the constructor and is mutated in place, so the caller reads
 * firstSeen, changed, counts, unclearSet, twinNames and grouped once streaming ends. Exact ids are
 * re-keyed and passed to sink immediately. An id in both name sets goes down both the grouping
 * path and the forwarding path.
 */
package app.guide;

import j4.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import k4.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.collections.EmptySet;

// Filters streamed programmes by time window, gathers per-channel title
// statistics, groups the fuzzy-matched ones and forwards the exact ones
// under their mapped channel key.
public final class CandidateCollector implements Function1 {

    public final long startMin;
    public final long endMax;
    public final HashSet exactNames;
    public final HashSet fuzzyNames;
    /**
     * These are the inner window bounds: title statistics are kept only for programmes overlapping
     * (minEnd, maxStart), and this check runs after the outer window filter.
     */
    public final long minEnd;
    public final long maxStart;
    public final HashMap firstSeen;
    public final HashSet changed;
    public final HashMap counts;
    public final HashSet unclearSet;
    public final HashMap twinSets;
    public final HashSet twinNames;
    public final HashMap grouped;
    public final Function1 sink;
    public final String prefix;
    public final Ref.IntRef dropped;

    public CandidateCollector(long startMin, long endMax, HashSet exactNames, HashSet fuzzyNames, long minEnd, long maxStart, HashMap firstSeen, HashSet changed, HashMap counts, HashSet unclearSet, HashMap twinSets, HashSet twinNames, HashMap grouped, Function1 sink, String prefix, Ref.IntRef dropped) {
        this.startMin = startMin;
        this.endMax = endMax;
        this.exactNames = exactNames;
        this.fuzzyNames = fuzzyNames;
        this.minEnd = minEnd;
        this.maxStart = maxStart;
        this.firstSeen = firstSeen;
        this.changed = changed;
        this.counts = counts;
        this.unclearSet = unclearSet;
        this.twinSets = twinSets;
        this.twinNames = twinNames;
        this.grouped = grouped;
        this.sink = sink;
        this.prefix = prefix;
        this.dropped = dropped;
    }


    @Override
    public final Object invoke(Object obj) {
        Programme p = (Programme) obj;
        Intrinsics.checkNotNullParameter(p, "p");

        // This is a half-open overlap test: with startMin 100 and endMax 200, a programme ending
        // at 100 or starting at 200 is skipped, while one running from 199 to 250 passes.
        if (p.end <= this.startMin || p.start >= this.endMax) {
            return Unit.INSTANCE;
        }
        String originalId = p.gid;
        if ((this.exactNames.contains(originalId) || this.fuzzyNames.contains(originalId)) && p.end > this.minEnd && p.start < this.maxStart) {
            String name = X3.n_2.v0(ChannelNameMatcher.tokenizeName(p.title, true), " ", null, null, null, 62);
            // The first name seen for an id becomes its reference, and any later programme with a
            // different name adds the id to changed.
            Object stored = this.firstSeen.get(originalId);
            if (stored == null) {
                this.firstSeen.put(originalId, name);
                stored = name;
            }
            if (!((String) stored).equals(name)) {
                this.changed.add(originalId);
            }
            Integer current = (Integer) this.counts.get(originalId);
            // A missing count starts from zero, so an id's first qualifying programme stores 1.
            this.counts.put(originalId, (current != null ? current.intValue() : 0) + 1);
            if (!ChannelNameMatcher.placeholderPattern.matches(p.title)) {
                this.unclearSet.add(originalId);
            }
            Set expected = (Set) this.twinSets.get(originalId);
            // An id with no twinSets entry is checked against an empty set, so every name seen for
            // it adds the id to twinNames.
            if (!(expected == null ? EmptySet.INSTANCE : expected).contains(name)) {
                this.twinNames.add(originalId);
            }
        }
        if (this.fuzzyNames.contains(originalId)) {
            Object value = this.grouped.get(originalId);
            if (value == null) {
                value = new ArrayList();
                this.grouped.put(originalId, value);
            }
            ((Collection) value).add(p);
        }
        if (this.exactNames.contains(originalId)) {
            // The forwarded copy carries the channelKey built from prefix and the id instead of
            // the source id, and dropped counts each forwarded copy.
            Programme renamed = Programme.copy(p, ChannelNameMatcher.channelKey(this.prefix, originalId), 0L, 0L, 30);
            this.sink.invoke(renamed);
            this.dropped.element++;
        }
        return Unit.INSTANCE;
    }
}
