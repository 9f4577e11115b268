/*
 * Immutable record of one channel's ten values. equals compares every field and hashCode covers
 * the same fields in the same order, so two channels built from equal values can stand in for each
 * other as map keys. The second constructor and copy take a bit mask that decides which arguments
 * are used as given and which are replaced, either by defaults or by the source channel's values.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class Channel {
    public final String id;

    public final String name;

    public final String group;

    public final int order;

    public final int num;

    public final String icon;

    public final String epg;

    public final int archiveDays;

    public final String url;

    public final String catchup;

    public Channel(String id, String name, String group, int order, int num, String icon, String epg, int archiveDays, String url, String catchup) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.order = order;
        this.num = num;
        this.icon = icon;
        this.epg = epg;
        this.archiveDays = archiveDays;
        this.url = url;
        this.catchup = catchup;
    }

    // Bits set in mask replace the matching trailing arguments with their defaults.
    public Channel(String id, String name, String group, int order, int num, String icon, String epg, int archiveDays, String url, String catchup, int mask) {
        // Bits 16 to 512 map to num, icon, epg, archiveDays, url and catchup in that order, and
        // lower bits have no effect here. For example, mask 48 (16 plus 32) gives num 0 and an
        // empty icon, while every other argument passes through.
        this(id, name, group, order, (mask & 16) != 0 ? 0 : num, (mask & 32) != 0 ? "" : icon, (mask & 64) != 0 ? "" : epg, (mask & 128) != 0 ? 0 : archiveDays, (mask & 256) != 0 ? "" : url, (mask & 512) != 0 ? "" : catchup);
    }

    // Copies the channel; bits set in mask keep the original name (2), group (4) and order (8).
    public static Channel copy(Channel channel, String name, String group, int order, int mask) {
        // Bit 1 and bits above 8 are ignored, and id and the six trailing fields always come from
        // the source. For example, mask 12 with name "News" yields a channel named "News" that
        // keeps the source's group and order.
        String newName = (mask & 2) != 0 ? channel.name : name;
        String newGroup = (mask & 4) != 0 ? channel.group : group;
        int newOrder = (mask & 8) != 0 ? channel.order : order;
        return new Channel(channel.id, newName, newGroup, newOrder, channel.num, channel.icon, channel.epg, channel.archiveDays, channel.url, channel.catchup);
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final int getNum() {
        return this.num;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel) other;
        return Intrinsics.areEqual(this.id, channel.id) && Intrinsics.areEqual(this.name, channel.name) && Intrinsics.areEqual(this.group, channel.group) && this.order == channel.order && this.num == channel.num && Intrinsics.areEqual(this.icon, channel.icon) && Intrinsics.areEqual(this.epg, channel.epg) && this.archiveDays == channel.archiveDays && Intrinsics.areEqual(this.url, channel.url) && Intrinsics.areEqual(this.catchup, channel.catchup);
    }

    public int hashCode() {
        // Every String field is dereferenced here, so hashCode needs them all non-null, whereas
        // equals compares them with a null-tolerant check.
        return (((((((((((((((((this.id.hashCode() * 31) + this.name.hashCode()) * 31) + this.group.hashCode()) * 31) + this.order) * 31) + this.num) * 31) + this.icon.hashCode()) * 31) + this.epg.hashCode()) * 31) + this.archiveDays) * 31) + this.url.hashCode()) * 31) + this.catchup.hashCode();
    }

    public String toString() {
        return "Channel(id=" + this.id + ", name=" + this.name + ", group=" + this.group + ", order=" + this.order + ", num=" + this.num + ", icon=" + this.icon + ", epg=" + this.epg + ", archiveDays=" + this.archiveDays + ", url=" + this.url + ", catchup=" + this.catchup + ")";
    }
}
