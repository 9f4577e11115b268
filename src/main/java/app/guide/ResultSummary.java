/*
 * Carries summary counts and settings as an immutable value: live and group counts, an optional
 * epgUrl, an icon count with its iconHost, and a time zone. The five-argument constructor fills tz
 * with empty text, and equals, hashCode and toString cover all six fields.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class ResultSummary {
    public final String epgUrl;
    public final int groups;
    public final String iconHost;
    public final int icons;
    public final int live;
    public final String tz;

    /**
     * Delegates with tz set to the empty string, so both constructors apply the same null checks.
     */
    public ResultSummary(int live, int groups, String epgUrl, int icons, String iconHost) {
        this(live, groups, epgUrl, icons, iconHost, "");
    }

    /**
     * epgUrl is the only string left unchecked and may be null. iconHost and tz must not be null.
     */
    public ResultSummary(int live, int groups, String epgUrl, int icons, String iconHost, String tz) {
        Intrinsics.checkNotNullParameter(iconHost, "iconHost");
        Intrinsics.checkNotNullParameter(tz, "tz");
        this.live = live;
        this.groups = groups;
        this.epgUrl = epgUrl;
        this.icons = icons;
        this.iconHost = iconHost;
        this.tz = tz;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultSummary)) {
            return false;
        }
        ResultSummary resultSummary = (ResultSummary) other;
        return this.live == resultSummary.live && this.groups == resultSummary.groups && Intrinsics.areEqual(this.epgUrl, resultSummary.epgUrl) && this.icons == resultSummary.icons && Intrinsics.areEqual(this.iconHost, resultSummary.iconHost) && Intrinsics.areEqual(this.tz, resultSummary.tz);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(live) is just live. A null epgUrl contributes 0, which matches equals,
        // where Intrinsics.areEqual treats two nulls as equal.
        int result = ((Integer.hashCode(this.live) * 31) + this.groups) * 31;
        String str = this.epgUrl;
        return ((((((result + (str == null ? 0 : str.hashCode())) * 31) + this.icons) * 31) + this.iconHost.hashCode()) * 31) + this.tz.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(live=" + this.live + ", groups=" + this.groups + ", epgUrl=" + this.epgUrl + ", icons=" + this.icons + ", iconHost=" + this.iconHost + ", tz=" + this.tz + ")";
    }
}
