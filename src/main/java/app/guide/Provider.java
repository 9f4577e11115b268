/*
 * Captures one provider record as an immutable value: its id, name, ContentSource, sync time, live
 * and group counts, time zone and EPG fields. equals and hashCode span all ten fields, so any
 * change in counts or timestamps makes two records unequal.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class Provider {
    public final long epgAt;
    public final String epgInfo;
    public final String epgUrl;
    public final int groups;
    public final long id;
    public final int live;
    public final String name;
    public final ContentSource source;
    public final long syncedAt;
    public final String tz;

    /**
     * Only tz, epgUrl and epgInfo are null-checked. name and source are not checked, yet hashCode
     * dereferences both, so callers must supply non-null values for them.
     */
    public Provider(long id, String name, ContentSource source, long syncedAt, int live, int groups, String tz, String epgUrl, long epgAt, String epgInfo) {
        Intrinsics.checkNotNullParameter(tz, "tz");
        Intrinsics.checkNotNullParameter(epgUrl, "epgUrl");
        Intrinsics.checkNotNullParameter(epgInfo, "epgInfo");
        this.id = id;
        this.name = name;
        this.source = source;
        this.syncedAt = syncedAt;
        this.live = live;
        this.groups = groups;
        this.tz = tz;
        this.epgUrl = epgUrl;
        this.epgAt = epgAt;
        this.epgInfo = epgInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Provider)) {
            return false;
        }
        Provider provider = (Provider) other;
        // source is compared through Intrinsics.areEqual, which handles null and otherwise defers
        // to ContentSource.equals.
        return this.id == provider.id && Intrinsics.areEqual(this.name, provider.name) && Intrinsics.areEqual(this.source, provider.source) && this.syncedAt == provider.syncedAt && this.live == provider.live && this.groups == provider.groups && Intrinsics.areEqual(this.tz, provider.tz) && Intrinsics.areEqual(this.epgUrl, provider.epgUrl) && this.epgAt == provider.epgAt && Intrinsics.areEqual(this.epgInfo, provider.epgInfo);
    }

    public final long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final ContentSource getSource() {
        return this.source;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order. live and groups enter as raw ints, and the long
        // fields go through Long.hashCode.
        return (((((((((((((((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.source.hashCode()) * 31) + Long.hashCode(this.syncedAt)) * 31) + this.live) * 31) + this.groups) * 31) + this.tz.hashCode()) * 31) + this.epgUrl.hashCode()) * 31) + Long.hashCode(this.epgAt)) * 31) + this.epgInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "Provider(id=" + this.id + ", name=" + this.name + ", source=" + this.source + ", syncedAt=" + this.syncedAt + ", live=" + this.live + ", groups=" + this.groups + ", tz=" + this.tz + ", epgUrl=" + this.epgUrl + ", epgAt=" + this.epgAt + ", epgInfo=" + this.epgInfo + ")";
    }
}
