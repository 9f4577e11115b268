/*
 * Immutable value describing one group: its key, display name, item count, and hidden and locked
 * flags. Equality compares all five fields, and all five are also fed into the hash. getKey and
 * getId both return the key.
 */
package app.player;

import k4.Intrinsics;

public final class GroupItem {
    public final int count;
    public final boolean hidden;
    public final String key;
    public final boolean locked;
    public final String name;

    public GroupItem(String key, String name, int count, boolean hidden, boolean locked) {
        Intrinsics.e(key, "key");
        Intrinsics.e(name, "name");
        this.key = key;
        this.name = name;
        this.count = count;
        this.hidden = hidden;
        this.locked = locked;
    }

    /* Default-argument constructor: hidden is always false, bit 16 of the mask selects the default for locked. */
    public GroupItem(String key, String name, int count, boolean locked, int defaults) {
        // Example: defaults 16 stores locked as false whatever is passed, while defaults 0 keeps
        // the passed value. No other bit of the mask has any effect here.
        this(key, name, count, false, (defaults & 16) != 0 ? false : locked);
    }

    public final String getKey() {
        return this.key;
    }

    /** The group's id (its key), as the Kotlin guide code reads it (group.id). */
    public final String getId() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupItem)) {
            return false;
        }
        GroupItem groupItem = (GroupItem) other;
        // Fields are checked in constructor order and the method stops at the first difference.
        // Key and name are compared with Intrinsics.areEqual, the rest by primitive equality.
        if (!Intrinsics.areEqual(this.key, groupItem.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, groupItem.name)) {
            return false;
        }
        if (this.count != groupItem.count) {
            return false;
        }
        if (this.hidden != groupItem.hidden) {
            return false;
        }
        return this.locked == groupItem.locked;
    }

    @Override
    public final int hashCode() {
        // The key's hash is the starting point. Name, count, hidden and locked are then folded in,
        // covering every field equals checks.
        int iHashCode = this.key.hashCode();
        return Boolean.hashCode(this.locked) + J1.v.d(J1.v.v(this.count, A.u_2.a(name, iHashCode * 31, 31), 31), 31, this.hidden);
    }

    @Override
    public final String toString() {
        return "GroupItem(key=" + this.key + ", name=" + this.name + ", count=" + this.count + ", hidden=" + this.hidden + ", locked=" + this.locked + ")";
    }
}
