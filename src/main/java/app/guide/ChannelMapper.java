/*
 * Given one guide file's channel map, from id to a list of names, it filters the configured
 * targets against ChannelStore state and runs ChannelNameMatcher.buildChannelMatches. It then
 * applies the outcome back to that state and to collections shared with the caller. Output travels
 * through the Ref holders outMap and outIndex and through the maps and sets passed in. Those maps
 * and sets persist across calls, so hits, pending, total, cache and results accumulate from file
 * to file. Within one call the order is fixed: loader, matching, state updates, hit assignment,
 * twins, then names.
 */
package app.guide;

import app.work.ChannelStore;
import j4.Function1;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import k4.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.collections.EmptyList;

// Matches one guide file's channels against the target rows, then records
// hits, votes, twins and the normalized names of pending and twin ids.
public final class ChannelMapper implements Function1 {

    public final Ref.IntRef size;
    public final Function1 loader;
    public final List entries;
    public final String guideKey;
    public final Map aliases;
    public final ChannelStore state;
    public final String suffix;
    public final Ref.ObjectRef outMap;
    public final Ref.ObjectRef outIndex;
    public final HashSet seen;
    public final HashSet pending;
    public final HashMap results;
    public final HashMap hits;
    public final Ref.IntRef total;
    public final HashMap cache;

    public ChannelMapper(Ref.IntRef size, Function1 loader, List entries, String guideKey, Map aliases, ChannelStore state, String suffix, Ref.ObjectRef outMap, Ref.ObjectRef outIndex, HashSet seen, HashSet pending, HashMap results, HashMap hits, Ref.IntRef total, HashMap cache) {
        this.size = size;
        this.loader = loader;
        this.entries = entries;
        this.guideKey = guideKey;
        this.aliases = aliases;
        this.state = state;
        this.suffix = suffix;
        this.outMap = outMap;
        this.outIndex = outIndex;
        this.seen = seen;
        this.pending = pending;
        this.results = results;
        this.hits = hits;
        this.total = total;
        this.cache = cache;
    }


    @Override
    public final Object invoke(Object obj) {
        Map chans = (Map) obj;
        Intrinsics.checkNotNullParameter(chans, "chans");

        // size is set to the file's channel count before any other step, so it is already updated
        // even if a later step throws.
        this.size.element = chans.size();

        loader.invoke(chans);

        // Targets that are not blocked, and either not known yet or explicitly kept.
        List targets = new ArrayList();
        for (Object o : this.entries) {
            Target t = (Target) o;
            // Blocked ids are excluded whatever else holds, and keepIds only brings back an id
            // that knownIds already contains.
            if (!((LinkedHashSet) this.state.blockedIds).contains(t.id)) {
                if (!((LinkedHashMap) this.state.knownIds).containsKey(t.id) || ((HashSet) this.state.keepIds).contains(t.id)) {
                    targets.add(o);
                }
            }
        }

        Matches mm = ChannelNameMatcher.INSTANCE.buildChannelMatches(this.guideKey, chans, targets, this.aliases, (String) this.state.region, this.suffix);

        // Unclear matches are marked unmatched.
        Iterator it = mm.unclear.iterator();
        while (it.hasNext()) {
            ChannelNameMatcher.markUnmatched(this.state, (String) it.next());
        }
        Iterator it2 = mm.votes.iterator();
        while (it2.hasNext()) {
            String location = (String) it2.next();
            // A voted id that is in keepIds is reset through markUnmatched instead of being added
            // to votedIds.
            if (((HashSet) this.state.keepIds).contains(location)) {
                ChannelNameMatcher.markUnmatched(this.state, location);
            } else {
                ((HashSet) this.state.votedIds).add(location);
            }
        }

        // Map of this file's target ids to their countries.
        Collection values = targets;
        int capacity = X3.C_2.d0(X3.p_2.d0(values, 10));
        // The capacity computed from the target count is raised to at least 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap targetMap = new LinkedHashMap(capacity);
        Iterator it3 = values.iterator();
        while (it3.hasNext()) {
            Target tt = (Target) it3.next();
            targetMap.put(tt.id, tt.country);
        }
        // outMap is replaced per file rather than merged, and it must be set before the hit loop
        // because tryAssignChannel receives this same Ref.
        this.outMap.element = (Map) targetMap;

        // Write each hit.
        Iterator it4 = mm.hits.entrySet().iterator();
        while (it4.hasNext()) {
            Map.Entry entry = (Map.Entry) it4.next();
            String location2 = (String) entry.getKey();
            Hit match = (Hit) entry.getValue();
            // Every hit is passed the same hits, pending, total and cache objects, so
            // tryAssignChannel sees the updates made for earlier entries and earlier files.
            ChannelNameMatcher.tryAssignChannel(this.outMap, this.state, this.guideKey, this.hits, this.pending, this.total, this.cache, location2, match);
        }
        // outIndex takes this file's twins map as produced, replacing the one from the previous
        // file.
        this.outIndex.element = mm.twins;
        Iterator it5 = mm.twins.values().iterator();
        while (it5.hasNext()) {
            X3.t_2.f0(((TwinMatch) it5.next()).ids, this.seen);
        }
        // Store the normalized names of every pending or twin id.
        Iterator it6 = ((LinkedHashSet) X3.G_2.f0(this.pending, this.seen)).iterator();
        while (it6.hasNext()) {
            String loc = (String) it6.next();
            Iterable iterable = (List) chans.get(loc);
            // An id missing from chans is processed as having no names rather than being skipped.
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            Collection destination = new ArrayList(X3.p_2.d0(iterable, 10));
            Iterator it7 = iterable.iterator();
            while (it7.hasNext()) {
                destination.add(X3.n_2.v0(ChannelNameMatcher.tokenizeName((String) it7.next(), true), " ", null, null, null, 62));
            }
            Set pickName = X3.n_2.O0((List) destination);
            // A later file overwrites the names stored here for the same id.
            this.results.put(loc, pickName);
        }
        return Unit.INSTANCE;
    }
}
