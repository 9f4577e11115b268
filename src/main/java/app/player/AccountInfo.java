/*
 * Immutable value grouping an auth flag, a status text, an expiry value, two integer counts (max
 * and active) and a trial flag, with equality, hashing and toString over all six fields.
 */
package app.player;

public final class AccountInfo {
    public final boolean auth;
    public final String status;
    public final long expires;
    public final int max;
    public final int active;
    public final boolean trial;

    /**
     * Each set bit in defaults replaces one argument: 2 gives an empty status, 4 expiry 0, 8 max
     * 0, 16 active -1. auth is always used as passed and trial is always false. Example: defaults
     * 20 (16 + 4) keeps status and max but sets expiry to 0 and active to -1.
     */
    public AccountInfo(boolean auth, String status, long expires, int max, int active, int defaults) {
        this(auth, (defaults & 2) != 0 ? "" : status, (defaults & 4) != 0 ? 0L : expires, (defaults & 8) != 0 ? 0 : max, (defaults & 16) != 0 ? -1 : active, false);
    }

    @Override
    public final int hashCode() {
        // All six fields are fed in, so two objects that are equal under equals get the same hash.
        return Boolean.hashCode(this.trial) + J1.v.v(this.active, J1.v.v(this.max, J1.v.c(A.u_2.a(this.status, Boolean.hashCode(this.auth) * 31, 31), 31, this.expires), 31), 31);
    }

    @Override
    public final String toString() {
        return "AccountInfo(auth=" + this.auth + ", status=" + this.status + ", expires=" + this.expires + ", max=" + this.max + ", active=" + this.active + ", trial=" + this.trial + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        if (this.auth != accountInfo.auth) {
            return false;
        }
        if (!k4.h_2.a(this.status, accountInfo.status)) {
            return false;
        }
        if (this.expires != accountInfo.expires) {
            return false;
        }
        if (this.max != accountInfo.max) {
            return false;
        }
        if (this.active != accountInfo.active || this.trial != accountInfo.trial) {
            return false;
        }
        return true;
    }

    public AccountInfo(boolean auth, String status, long expires, int max, int active, boolean trial) {
        this.auth = auth;
        this.status = status;
        this.expires = expires;
        this.max = max;
        this.active = active;
        this.trial = trial;
    }
}
