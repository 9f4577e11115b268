/*
 * Immutable row for one channel in a guide listing: a required guide id, an optional name, a lock
 * flag, four counts and an optional ContentCategory reason. equals and hashCode cover all eight
 * fields, so two rows are equal only when every value matches. noGuideNote turns the reason into
 * display text for unlocked rows.
 */
package app.player;

public final class ChannelRow2 {
    public final String guideId;
    public final String channelName;
    public final boolean locked;
    public final int ownCount;
    public final int starCount;
    public final int unclearCount;
    public final int noneCount;
    public final ContentCategory reason;

    public ChannelRow2(String guideId, String channelName, boolean locked, int ownCount, int starCount, int unclearCount, int noneCount, ContentCategory reason) {
        // Only guideId is checked; a null here throws before any field is set, which lets hashCode
        // call guideId.hashCode() with no null test, while channelName and reason may be null.
        k4.Intrinsics.checkNotNullParameter(guideId, "gid");
        this.guideId = guideId;
        this.channelName = channelName;
        this.locked = locked;
        this.ownCount = ownCount;
        this.starCount = starCount;
        this.unclearCount = unclearCount;
        this.noneCount = noneCount;
        this.reason = reason;
    }

    /** "no guide" reason text for unlocked rows whose category has no guide; empty otherwise. */
    public final String noGuideNote() {
        if (this.locked) {
            return "";
        }
        ContentCategory reason = this.reason;
        // A null reason maps to -1 and gives empty text; a category the switch table maps to 1
        // also gives empty text, and every other category gets a sentence built around its label.
        switch (reason == null ? -1 : EnumSwitchMapHolder.$SwitchMap$app$player$UpdateScreen[reason.ordinal()]) {
            case -1:
                return "";
            case 1:
                return "";
            default:
                return J1.v.x("looks like ", reason.label, " channels — no guide exists");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelRow2)) {
            return false;
        }
        ChannelRow2 row = (ChannelRow2) other;
        String guideId = row.guideId;
        if (!k4.Intrinsics.areEqual(this.guideId, guideId)) {
            return false;
        }
        if (!k4.Intrinsics.areEqual(channelName, row.channelName)) {
            return false;
        }
        if (locked != row.locked) {
            return false;
        }
        if (ownCount != row.ownCount) {
            return false;
        }
        if (starCount != row.starCount) {
            return false;
        }
        if (unclearCount != row.unclearCount) {
            return false;
        }
        if (noneCount != row.noneCount) {
            return false;
        }
        // ContentCategory is an enum (the switch uses ordinal()), so an identity comparison is
        // enough and also treats two null reasons as equal.
        return reason == row.reason;
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, in the same order, with a multiplier of 31; a
        // null reason adds 0, and any field added to equals must be added here too or equal rows
        // could hash differently.
        int hash = guideId.hashCode() * 31;
        int withLocked = J1.v.d(A.u_2.a(channelName, hash, 31), 31, locked);
        int withOwn = J1.v.v(this.ownCount, withLocked, 31);
        int withStar = J1.v.v(starCount, withOwn, 31);
        int withUnclear = J1.v.v(unclearCount, withStar, 31);
        int withNone = J1.v.v(noneCount, withUnclear, 31);
        ContentCategory reason = this.reason;
        return withNone + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        return "Row(gid=" + guideId + ", name=" + channelName + ", locked=" + locked + ", own=" + ownCount + ", star=" + starCount + ", unclear=" + unclearCount
                + ", none=" + noneCount + ", why=" + reason + ")";
    }
}
