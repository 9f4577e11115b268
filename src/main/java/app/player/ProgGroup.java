/*
 * Value type that pairs a channel with a list of programmes. equals and hashCode cover both
 * fields, so two groups are equal when their channels compare equal and their lists hold equal
 * elements in the same order. The channel must not be null. The list is stored by reference and
 * getProgs returns that same list, so changes made through it also change this group's equality
 * and hash.
 */
package app.player;

import app.guide.Channel;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProgGroup {
    public final Channel ch;
    public final ArrayList progs;

    public ProgGroup(Channel channel, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(channel, "ch");
        this.ch = channel;
        this.progs = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgGroup)) {
            return false;
        }
        ProgGroup other = (ProgGroup) obj;
        Channel othersChannel = other.ch;
        if (!Intrinsics.areEqual(this.ch, othersChannel)) {
            return false;
        }
        if (!this.progs.equals(other.progs)) {
            return false;
        }
        return true;
    }

    public final List getProgs() {
        return this.progs;
    }

    @Override
    public final int hashCode() {
        return this.progs.hashCode() + (this.ch.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProgGroup(ch=" + this.ch + ", progs=" + this.progs + ")";
    }
}
