/*
 * Value type naming a portal by its base address and a MAC string, used as a ContentSource.
 * Equality, hashing and the text form all cover both fields.
 */
package app.guide;

import hashing.HashMath;
import kotlin.jvm.internal.Intrinsics;

public final class Portal extends ContentSource {
    public final String base;
    public final String mac;

    /**
     * base must be non-null and fails fast otherwise, but mac is stored unchecked, so equality and
     * hashing treat a null mac as a value of its own.
     */
    public Portal(String base, String mac) {
        Intrinsics.checkNotNullParameter(base, "base");
        this.base = base;
        this.mac = mac;
    }

    public final String getBase() {
        return this.base;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Portal)) {
            return false;
        }
        Portal portal = (Portal) obj;
        if (!Intrinsics.areEqual(this.base, portal.base)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, portal.mac)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the base hash plus the mac hash, with a null mac adding 0. For
        // example, a null mac gives just 31 times base.hashCode().
        return (this.mac == null ? 0 : this.mac.hashCode()) + (this.base.hashCode() * 31);
    }

    public final String toString() {
        return HashMath.appendAndBuild(new StringBuilder("Portal(base=").append(this.base).append(", mac="), this.mac, ")");
    }
}
