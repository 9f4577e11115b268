/*
 * Immutable value pairing a url with a session string, compared and hashed on both fields.
 */
package app.player;

import kotlin.jvm.internal.Intrinsics;
import strings.HashMath;

public final class TsTag {
    public final String url;
    public final String session;

    public TsTag(String url, String session) {
        Intrinsics.checkNotNullParameter(url, "url");
        // Both parts are required, so a null url or session fails the check before any field is
        // set.
        Intrinsics.checkNotNullParameter(session, "session");
        this.url = url;
        this.session = session;
    }

    @Override
    public final int hashCode() {
        // The url's hash is weighted by 31 before the session's is added, so swapping the two
        // strings usually changes the hash.
        return (this.url.hashCode() * 31) + this.session.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if (this != other) {
            if (other instanceof TsTag) {
                TsTag tag = (TsTag) other;
                if (Intrinsics.areEqual(this.url, tag.url)) {
                    // Two tags are equal only when both url and session match, so the same url
                    // under another session is a different tag.
                    if (!Intrinsics.areEqual(this.session, tag.session)) {
                        return false;
                    }
                    return same;
                }
            }
            same = false;
        }
        return same;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        return HashMath.concatWithSuffix(sb.append("TsTag(url=").append(this.url).append(", session="), this.session, ")");
    }
}
