/*
 * Predicate that tests one input against allowedSet and returns a boxed boolean; kindIndex picks
 * the input type, using a Channel's id for 0 and the id of a ProgGroup's ch for 1.
 */
package app.player;

import app.guide.Channel;
import java.util.Set;

public final class ContainsFilter implements j4.c_2 {
    // Selects which kind of element is matched against the set
    public final int kindIndex;
    public final Set allowedSet;

    public ContainsFilter(int index, Set allowed) {
        this.kindIndex = index;
        this.allowedSet = allowed;
    }

    @Override
    public final Object c(Object input) {
        switch (this.kindIndex) {
            case 0:
                Channel channel = (Channel) input;
                k4.h_2.e(channel, "it");
                String channelId0 = channel.id;
                return this.allowedSet.contains(channelId0);
            case 1:
                ProgGroup progGroup = (ProgGroup) input;
                k4.h_2.e(progGroup, "it");
                String channelId1 = progGroup.ch.id;
                return this.allowedSet.contains(channelId1);
            default:
                EventRecord eventRecord = (EventRecord) input;
                k4.h_2.e(eventRecord, "it");
                // Every other kindIndex casts to EventRecord and looks up the record object
                // itself, not an id, so for this kind the set must hold records.
                return this.allowedSet.contains(eventRecord); 
        }
    }
}
