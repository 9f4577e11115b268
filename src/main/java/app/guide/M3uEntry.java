/*
 * Immutable playlist entry as built by M3uParser.parse: display name, stream URL, group, logo,
 * guide id, content kind and catchup settings. equals and hashCode cover all eight fields, and
 * toString prints them in declaration order.
 */
package app.guide;

import java.util.Objects;

public final class M3uEntry {
    public final String name;
    public final String url;
    public final String group;
    public final String logo;
    public final String tvgId;
    /**
     * The parser picks vod for a /movie/ path or a video file extension, series for /series/, and
     * live for anything else.
     */
    public final String kind;          // "live", "vod" or "series"
    /**
     * The parser stores 0 whenever catchup is empty and otherwise caps the count at 14, so a
     * 30-day tag ends up as 14.
     */
    public final int catchupDays;      // >0 if catchup is supported
    /**
     * Empty when catchup is off; otherwise the lowercased type, a bar, then the catchup-source
     * value or nothing, e.g. "shift|" for type Shift with no source.
     */
    public final String catchup;       // catchup type and source, joined by "|"

    public M3uEntry(String name, String url, String group, String logo, String tvgId, String kind, int catchupDays, String catchup) {
        this.name = name;
        this.url = url;
        this.group = group;
        this.logo = logo;
        this.tvgId = tvgId;
        this.kind = kind;
        this.catchupDays = catchupDays;
        this.catchup = catchup;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof M3uEntry)) return false;
        M3uEntry that = (M3uEntry) o;
        return Objects.equals(this.name, that.name) &&
               Objects.equals(this.url, that.url) &&
               Objects.equals(this.group, that.group) &&
               Objects.equals(this.logo, that.logo) &&
               Objects.equals(this.tvgId, that.tvgId) &&
               Objects.equals(this.kind, that.kind) &&
               this.catchupDays == that.catchupDays &&
               Objects.equals(this.catchup, that.catchup);
    }

    /**
     * Eight fields folded with multiplier 31 in declaration order, with catchupDays hashed through
     * Integer.hashCode.
     */
    @Override public int hashCode() {
        int h = name.hashCode();
        h = h * 31 + url.hashCode();
        h = h * 31 + group.hashCode();
        h = h * 31 + logo.hashCode();
        h = h * 31 + tvgId.hashCode();
        h = h * 31 + kind.hashCode();
        h = h * 31 + Integer.hashCode(catchupDays);
        h = h * 31 + catchup.hashCode();
        return h;
    }

    @Override public String toString() {
        return "M3uEntry" + "(name=" + name + ", url=" + url + ", group=" + group + ", logo=" + logo + ", tvgId=" + tvgId + ", kind=" + kind + ", catchupDays=" + catchupDays + ", catchup=" + catchup + ")";
    }
}
