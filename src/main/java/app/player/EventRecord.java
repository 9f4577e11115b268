/*
 * Immutable record of one event, holding a timestamp, a type, a channel and a detail string. It is
 * compared and hashed over all four fields and printed as Ev(at=..., type=..., chan=...,
 * detail=...).
 */
package app.player;

import helpers.HashMath;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;

public final class EventRecord {

    public final long at;
    public final String type;
    public final String chan;
    public final String detail;

    public EventRecord(long at, String type, String chan, String detail) {
        this.at = at;
        this.type = type;
        this.chan = chan;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventRecord)) {
            return false;
        }
        EventRecord other = (EventRecord) obj;
        if (this.at != other.at) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal, so records with a null type, chan or
        // detail can still compare equal.
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chan, other.chan)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, other.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds at, then type, then chan through combineHash with a factor of 31 and adds the
        // detail's hash last, so the order of the fields affects the result.
        int hashCode = Long.hashCode(this.at) * 31;
        int typeHash = LazyListUtils.combineHash(this.type, hashCode, 31);
        return this.detail.hashCode() + LazyListUtils.combineHash(this.chan, typeHash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Ev(at=");
        sb.append(this.at);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", chan=");
        sb.append(this.chan);
        sb.append(", detail=");
        return HashMath.appendAndFinish(sb, this.detail, ")");
    }
}
