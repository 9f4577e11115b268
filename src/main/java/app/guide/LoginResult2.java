/*
 * Immutable login result with a success flag, message, status, expiry, connection limit, trial
 * flag and tz string. A full constructor sets every field. A short one takes a bit mask that can
 * swap status and expiry for defaults, and it fixes the last three fields. equals, hashCode and
 * toString cover all seven fields.
 */
package app.guide;

import java.util.Objects;

/**
 * Bu dosya, Login sonucu tan覺m覺n覺 i癟erir.
 */
public final class LoginResult2 {
    /** Girii baar覺l覺 m覺? */
    public final boolean ok;
    public final String message;
    public final String status;
    public final long expires;
    public final int maxConnections;
    public final boolean trial;
    public final String tz;
    public LoginResult2(boolean ok, String message, String status, long expires, int maxConnections, boolean trial, String tz) {
        this.ok = ok;
        this.message = message;
        this.status = status;
        this.expires = expires;
        this.maxConnections = maxConnections;
        this.trial = trial;
        this.tz = tz;
    }

    // Bits 4 and 8 of defaultsMask select the default status ("") and expiry (0).
    public LoginResult2(boolean ok, String message, String status, long expires, int defaultsMask) {
        // Example: defaultsMask 12 sets both bits, giving status "" and expires 0, while mask 0
        // keeps both arguments; other bits are ignored. On this path maxConnections is 1, trial is
        // false and tz is "" whatever the mask.
        this(ok, message, (defaultsMask & 4) != 0 ? "" : status, (defaultsMask & 8) != 0 ? 0L : expires, 1, false, "");
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LoginResult2)) return false;
        LoginResult2 that = (LoginResult2) o;
        return this.ok == that.ok &&
               Objects.equals(this.message, that.message) &&
               Objects.equals(this.status, that.status) &&
               this.expires == that.expires &&
               this.maxConnections == that.maxConnections &&
               this.trial == that.trial &&
               Objects.equals(this.tz, that.tz);
    }

    @Override public int hashCode() {
        // Combines all seven fields with multiplier 31, hashing booleans through Boolean, expires
        // through Long and maxConnections through Integer, so it covers the same fields equals
        // compares.
        int h = Boolean.valueOf(ok).hashCode();
        h = h * 31 + message.hashCode();
        h = h * 31 + status.hashCode();
        h = h * 31 + Long.hashCode(expires);
        h = h * 31 + Integer.hashCode(maxConnections);
        h = h * 31 + Boolean.valueOf(trial).hashCode();
        h = h * 31 + tz.hashCode();
        return h;
    }

    @Override public String toString() {
        return "Login" + "(ok=" + ok + ", message=" + message + ", status=" + status + ", expires=" + expires + ", maxConnections=" + maxConnections + ", trial=" + trial + ", tz=" + tz + ")";
    }
}
