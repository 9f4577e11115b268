/*
 * Immutable value for one list row: a title, two subtitle strings, a color for the second subtitle
 * carried as a long, and a no-argument click callback. Equality and hashing cover all five fields,
 * and the text form prints the color through c0.s_2.g. copy$default rebuilds an item that differs
 * only in its second subtitle.
 */
package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItem extends AbstractPlaceholder {
    public final String title;
    public final String sub;
    public final String sub2;
    public final long sub2Color;
    public final Function0 onClick;

    /**
     * All three strings and the callback are rejected when null; the color long gets no range
     * check.
     */
    public ChannelItem(String str, String str2, String str3, long j, Function0 callback) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "sub");
        Intrinsics.checkNotNullParameter(str3, "sub2");
        Intrinsics.checkNotNullParameter(callback, "act");
        this.title = str;
        this.sub = str2;
        this.sub2 = str3;
        this.sub2Color = j;
        this.onClick = callback;
    }

    /**
     * Keeps the title, sub, color and callback of the given item and takes str as the new sub2; a
     * null str fails in the constructor's check.
     */
    public static ChannelItem copy$default(ChannelItem channelItem, String str) {
        String str2 = channelItem.title;
        Intrinsics.checkNotNullParameter(str2, "title");
        String str3 = channelItem.sub;
        Intrinsics.checkNotNullParameter(str3, "sub");
        Function0 callback = channelItem.onClick;
        Intrinsics.checkNotNullParameter(callback, "act");
        return new ChannelItem(str2, str3, str, channelItem.sub2Color, callback);
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelItem)) {
            return false;
        }
        ChannelItem channelItem = (ChannelItem) obj;
        if (!Intrinsics.areEqual(this.title, channelItem.title) || !Intrinsics.areEqual(this.sub, channelItem.sub) || !Intrinsics.areEqual(this.sub2, channelItem.sub2)) {
            return false;
        }
        // The callback is compared with areEqual, so two rows with the same text but separately
        // created lambdas count as different unless the lambda type defines its own equals.
        return c0.s_2.b(this.sub2Color, channelItem.sub2Color) && Intrinsics.areEqual(this.onClick, channelItem.onClick);
    }

    @Override
    public final int hashCode() {
        // Folds the five field hashes in the same order equals checks them, with multiplier 31, so
        // equal items give equal hashes.
        int iHashCode = this.title.hashCode() * 31;
        int subHash = (this.sub.hashCode() + iHashCode) * 31;
        int sub2Hash = (this.sub2.hashCode() + subHash) * 31;
        int colorHash = (Long.hashCode(this.sub2Color) + sub2Hash) * 31;
        return this.onClick.hashCode() + colorHash;
    }

    @Override
    public final String toString() {
        String jColorHash3 = c0.s_2.g(this.sub2Color);
        StringBuilder sbM1 = new StringBuilder("Item(title=");
        sbM1.append(this.title);
        sbM1.append(", sub=");
        sbM1.append(this.sub);
        sbM1.append(", sub2=");
        sbM1.append(this.sub2).append(", sub2Color=").append(jColorHash3).append(", act=");
        sbM1.append(this.onClick);
        sbM1.append(")");
        return sbM1.toString();
    }
}
