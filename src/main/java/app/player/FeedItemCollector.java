/*
 * Three-argument callback whose mode picks one of two behaviours, and every mode returns Unit.
 * Modes 0 and 1 act the same: they forward the list, index and Programme to a stored four-argument
 * function, with the stored Provider placed first. Any other mode groups Candidate entries into a
 * map keyed by the (channel, feed) pair, but only for pairs present in a given set.
 */
package app.player;

import app.guide.Candidate;
import app.guide.Programme;
import app.guide.Provider;
import j4.Function3;
import j4.Function4;
import k4.Intrinsics;
import W3.Pair;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class FeedItemCollector implements Function3 {
    public final int mode;
    /**
     * Holds the Function4 target in modes 0 and 1, and the HashSet of accepted (channel, feed)
     * pairs in the other mode.
     */
    public final Object channelSet;
    /**
     * Holds the Provider passed first to the target in modes 0 and 1, and the HashMap from pair to
     * candidate list otherwise.
     */
    public final Object groupedItems;

    public FeedItemCollector(Object channelSet, int i, Object groupedItems) {
        this.mode = i;
        this.channelSet = channelSet;
        this.groupedItems = groupedItems;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.mode) {
            case 0:
                List list = (List) first;
                Integer index = (Integer) second;
                Programme programme = (Programme) third;
                Intrinsics.e(list, "list");
                ((Function4) this.channelSet).invoke((Provider) this.groupedItems, list, index, programme);
                break;
            case 1:
                List list2 = (List) first;
                Integer index2 = (Integer) second;
                Programme programme2 = (Programme) third;
                Intrinsics.e(list2, "list");
                ((Function4) this.channelSet).invoke((Provider) this.groupedItems, list2, index2, programme2);
                break;
            default:
                String channel = (String) first;
                String feed = (String) second;
                Candidate candidate = (Candidate) third;
                Intrinsics.e(channel, "ch");
                Intrinsics.e(feed, "feed");
                Intrinsics.e(candidate, "cd");
                Pair key = new Pair(channel, feed);
                if (((HashSet) this.channelSet).contains(key)) {
                    HashMap map = (HashMap) this.groupedItems;
                    Object listCandidate2 = map.get(key);
                    // A pair's list is created when its first candidate is accepted, so pairs that
                    // never match get no map entry.
                    if (listCandidate2 == null) {
                        listCandidate2 = new ArrayList<>();
                        map.put(key, listCandidate2);
                    }
                    List list3 = (List) listCandidate2;
                    // Duplicates are skipped by equality: adding the same candidate twice for
                    // ("c1", "f1") leaves one entry.
                    if (!list3.contains(candidate)) {
                        list3.add(candidate);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
