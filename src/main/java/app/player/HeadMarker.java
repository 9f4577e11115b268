/*
 * Wraps a single token as an AbstractPlaceholder value whose equality and hash depend on the token
 * alone, and whose text form is built from "Head(t=", the token and ")".
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import util.HashMath;

public final class HeadMarker extends AbstractPlaceholder {
    public final String token;

    public HeadMarker(String str) {
        this.token = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeadMarker)) {
            return false;
        }
        HeadMarker other = (HeadMarker) obj;
        // Two null tokens compare equal here, as areEqual handles null.
        if (!Intrinsics.areEqual(token, other.token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return token.hashCode();
    }

    @Override
    public final String toString() {
        return HashMath.concat(new StringBuilder("Head(t="), token, ")");
    }
}
