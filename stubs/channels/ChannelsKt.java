// Stand-in for kotlinx.coroutines.channels.ChannelKt.Channel$default under the invented name
// channels.ChannelsKt.create(capacity, overflow, mask): overflow arrives as the BufferOverflow ordinal
// (the shrinker unboxed the enum); mask bit 2 defaults it to SUSPEND, bit 4 drops onUndeliveredElement.
// The real channel comes back wrapped in a channels.EventChannel.
package channels;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelsKt {
    private ChannelsKt() {
    }

    public static EventChannel create(int capacity, int overflow, int mask) {
        BufferOverflow onOverflow = (mask & 2) != 0 ? BufferOverflow.SUSPEND : BufferOverflow.values()[overflow];
        return new EventChannel(ChannelKt.Channel(capacity, onOverflow, null));
    }
}
