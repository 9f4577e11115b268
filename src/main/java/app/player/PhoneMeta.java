/*
 * Holds the data for a phone screen: a groups provider, a favourites set and two maps, gmap and
 * nowOn. equals, hashCode and toString cover these four fields plus a langs slot that is always
 * the shared empty list. Because of that slot, langs never tells two instances apart, always
 * prints as [], and adds a fixed 1 to the hash.
 */
package app.player;

import java.util.HashMap;
import java.util.HashSet;

import builders.ItemProvider;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneMeta {
    public final ItemProvider groups;
    public final HashSet favs;
    public final HashMap gmap;
    public final HashMap nowOn;

    public PhoneMeta(ItemProvider groups, HashSet favs, HashMap gmap, HashMap nowOn) {
        // Only groups is checked here. favs, gmap and nowOn are dereferenced in equals and
        // hashCode, so they must be non-null as well.
        Intrinsics.checkNotNullParameter(groups, "groups");
        this.groups = groups;
        this.favs = favs;
        this.gmap = gmap;
        this.nowOn = nowOn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhoneMeta)) {
            return false;
        }
        PhoneMeta phoneMeta = (PhoneMeta) obj;
        // The final EmptyList comparison is always true, so equality rests on the four stored
        // fields alone.
        if (Intrinsics.areEqual(this.groups, phoneMeta.groups) && this.favs.equals(phoneMeta.favs) && this.gmap.equals(phoneMeta.gmap) && this.nowOn.equals(phoneMeta.nowOn) && EmptyList.INSTANCE.equals(EmptyList.INSTANCE)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int iHashCode = this.groups.hashCode();
        // The hash is ((((groups*31 + favs)*31 + gmap)*31 + nowOn)*31) + 1. The trailing 1 is the
        // empty list's hash under the List contract.
        return 1 + ((this.nowOn.hashCode() + ((this.gmap.hashCode() + ((this.favs.hashCode() + (iHashCode * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        ItemProvider list = this.groups;
        HashSet hashSet = this.favs;
        HashMap hashMap = this.gmap;
        HashMap hashMap2 = this.nowOn;
        EmptyList list2 = EmptyList.INSTANCE;
        StringBuilder sb = new StringBuilder("PhoneMeta(groups=");
        sb.append(list);
        sb.append(", favs=");
        sb.append(hashSet);
        sb.append(", gmap=");
        sb.append(hashMap);
        sb.append(", nowOn=");
        sb.append(hashMap2);
        sb.append(", langs=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }
}
