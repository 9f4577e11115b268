/*
 * A value pair of an id and a possibly null Channel. Equality and hashing are defined over both
 * fields.
 */
package app.player;

import app.guide.Channel;
import kotlin.jvm.internal.Intrinsics;

public final class LockedRow {

    public final String id;
    public final Channel channel;

    public LockedRow(String id, Channel channel) {
        this.id = id;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        // Two rows are equal only when the ids and the channels are both equal. Two null channels
        // count as equal.
        if (this == other) return true;
        if (!(other instanceof LockedRow)) return false;
        LockedRow self = (LockedRow) other;
        if (!Intrinsics.areEqual(this.id, self.id)) return false;
        if (!Intrinsics.areEqual(this.channel, self.channel)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id must be non-null here, or hashCode throws. A null channel adds 0. For example, an id
        // hash of 2 with no channel gives 62.
        int h = this.id.hashCode() * 31;
        Channel c = this.channel;
        int i = 0;
        if (c != null) i = c.hashCode();
        return i + h;
    }

    @Override
    public final String toString() {
        return "LockedRow(id=" + this.id + ", ch=" + this.channel + ")";
    }
}
