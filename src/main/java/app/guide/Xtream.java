/*
 * Value type for a source reached with a base address, user name and password, used as a
 * ContentSource. All three are required non-null, and all three take part in equality, hashing and
 * the text form.
 */
package app.guide;

import hashing.HashMath;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;

public final class Xtream extends ContentSource {
    public final String base;
    public final String pass;
    public final String user;

    public Xtream(String base, String user, String pass) {
        Intrinsics.checkNotNullParameter(base, "base");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(pass, "pass");
        this.base = base;
        this.user = user;
        this.pass = pass;
    }

    public final String getBase() {
        return this.base;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Xtream)) {
            return false;
        }
        Xtream xtream = (Xtream) obj;
        if (!Intrinsics.areEqual(this.base, xtream.base)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, xtream.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pass, xtream.pass)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash starts from 31 times the base hash, mixes in user with 31 passed to
        // combineHash, then adds the hash of pass.
        return this.pass.hashCode() + LazyListUtils.combineHash(this.user, this.base.hashCode() * 31, 31);
    }

    public final String toString() {
        // The text form lists base, user and pass in that order, with pass printed as stored.
        return HashMath.appendAndBuild(new StringBuilder("Xtream(base=").append(this.base).append(", user=").append(this.user).append(", pass="), this.pass, ")");
    }
}
