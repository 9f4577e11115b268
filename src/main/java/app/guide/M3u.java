/*
 * Immutable value holding a single url as a ContentSource. Equality is a null-safe comparison of
 * that url alone, and the hash and the text form likewise derive only from it.
 */
package app.guide;

import hashing.HashMath;
import kotlin.jvm.internal.Intrinsics;

public final class M3u extends ContentSource {
    public final String url;

    public M3u(String url) {

        this.url = url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof M3u)) {
            return false;
        }
        M3u m3u = (M3u) obj;
        if (!Intrinsics.areEqual(this.url,m3u.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.url.hashCode();
    }

    public final String toString() {
        return HashMath.appendAndBuild(new StringBuilder("M3u(url="), this.url, ")");
    }
}
