/*
 * Immutable snapshot that pairs a GroupItem with its channel list, a row position, a locked flag
 * and two generation counters. Two snapshots compare and hash as equal only when all six fields
 * match.
 */
package app.player;

import java.util.List;

public final class GroupPeek {
    public final int row;
    public final GroupItem guide;
    public final List<app.guide.Channel> channels;
    public final boolean locked;
    public final int parentalGen;
    public final int liveGen;

    /**
     * Arguments arrive as guide, channels, row, locked, liveGen, parentalGen, which is not the
     * field declaration order. The channel list is kept as the caller's own object, so later
     * changes to that list change what equals and hashCode see.
     */
    public GroupPeek(final GroupItem guide, final List<app.guide.Channel> channels, final int row, final boolean locked, final int liveGen, final int parentalGen) {
        k4.h_2.e(guide, "g");
        k4.h_2.e(channels, "chans");
        this.guide = guide;
        this.channels = channels;
        this.row = row;
        this.locked = locked;
        this.liveGen = liveGen;
        this.parentalGen = parentalGen;
    }

    public final int getRow() {
        return this.row;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupPeek)) {
            return false;
        }
        GroupPeek groupPeek = (GroupPeek) obj;
        GroupItem groupItem = groupPeek.guide;
        // The two object fields are compared through k4.h_2.a and the four primitives with ==. Row
        // is checked before locked, and the two generation counters come last.
        if (!k4.h_2.a(this.guide, groupItem)) {
            return false;
        }
        if (!k4.h_2.a(this.channels, groupPeek.channels)) {
            return false;
        }
        if (this.row != groupPeek.row) {
            return false;
        }
        if (this.locked != groupPeek.locked) {
            return false;
        }
        if (this.liveGen != groupPeek.liveGen) {
            return false;
        }
        return this.parentalGen == groupPeek.parentalGen;
    }

    @Override
    public final int hashCode() {
        int h = this.guide.hashCode() * 31;
        int h2 = (this.channels.hashCode() + h) * 31;
        // Row and locked are folded in with J1.v helpers in the same order as equals. parentalGen
        // is then added last without a further multiply.
        int mixBoolean = J1.v.d(J1.v.v(this.row, h2, 31), 31, this.locked);
        int mix = J1.v.v(this.liveGen, mixBoolean, 31);
        return Integer.hashCode(this.parentalGen) + mix;
    }

    @Override
    public final String toString() {
        // The labels g and chans are the short forms used for guide and channels.
        StringBuilder sb = new StringBuilder("GroupPeek(g=");
        sb.append(this.guide);
        sb.append(", chans=");
        sb.append(this.channels);
        sb.append(", row=");
        sb.append(this.row);
        sb.append(", locked=");
        sb.append(this.locked);
        sb.append(", liveGen=");
        sb.append(this.liveGen);
        sb.append(", parentalGen=");
        sb.append(this.parentalGen);
        sb.append(")");
        return sb.toString();
    }
}
