/*
 * Holds a page's key, title and subtitle as a value type. equals compares all three fields,
 * hashCode mixes all three, and toString prints them in the form Page(key=…, title=…, sub=…).
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;
import text.HashMath;

public final class PageEntry extends AbstractPlaceholder {
    public final String key;
    public final String title;
    public final String sub;

    public PageEntry(String key, String title, String sub) {
        this.key = key;
        this.title = title;
        this.sub = sub;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageEntry)) {
            return false;
        }
        PageEntry pageEntry = (PageEntry) obj;
        // areEqual treats two nulls as equal, so equality alone does not require non-null fields.
        return Intrinsics.areEqual(this.key, pageEntry.key) && Intrinsics.areEqual(this.title, pageEntry.title) && Intrinsics.areEqual(this.sub, pageEntry.sub);
    }

    public final int hashCode() {
        // hashCode calls hashCode() on key and sub directly, so both must be non-null. The key's
        // hash is multiplied by 31 and combined with the title by combineHash, and then sub's hash
        // is added.
        return this.sub.hashCode() + LazyListUtils.combineHash(this.title, this.key.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Page(key=");
        sb.append(this.key);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", sub=");
        // closeWith receives the builder, the sub value and the closing parenthesis to finish the
        // string.
        return HashMath.closeWith(sb, this.sub, ")");
    }
}
