/*
 * Value pairing a provider id with an until time, compared by both.
 */
package app.player;

import app.guide.ProviderId;
import kotlin.jvm.internal.Intrinsics;

public final class Quota extends AbstractHandler {
    public final ProviderId src;
    public final long until;

    public Quota(ProviderId providerId, long until) {
        // A null provider id is rejected here, so equals and hashCode can use src without null
        // checks.
        Intrinsics.checkNotNullParameter(providerId, "src");
        this.src = providerId;
        this.until = until;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Quota)) {
            return false;
        }
        Quota quota = (Quota) obj;
        // src is compared by reference, not with equals, so two equal but distinct ProviderId
        // objects make the quotas unequal.
        if (this.src != quota.src) {
            return false;
        }
        return this.until == quota.until;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.until) + (this.src.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Quota(src=" + this.src + ", until=" + this.until + ")";
    }
}
