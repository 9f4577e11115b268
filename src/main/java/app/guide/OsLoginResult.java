/*
 * Immutable login outcome holding a token, a base URL and two counts, allowed and remaining, with
 * equals, hashCode and toString over all four fields.
 */
package app.guide;

import java.util.Objects;

public final class OsLoginResult {
    public final String token;
    public final String base;
    public final int allowed;
    public final int remaining;

    /**
     * Parameter order differs from field order: the two counts come first, so callers pass
     * allowed, remaining, token, base.
     */
    public OsLoginResult(int allowed, int remaining, String token, String base) {
        this.token = token; this.base = base;
        this.allowed = allowed;
        this.remaining = remaining;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OsLoginResult)) return false;
        OsLoginResult that = (OsLoginResult) o;
        return Objects.equals(this.token, that.token) &&
               Objects.equals(this.base, that.base) &&
               this.allowed == that.allowed &&
               this.remaining == that.remaining;
    }

    @Override public int hashCode() {
        // Folds the fields with multiplier 31 in declaration order: token, base, allowed,
        // remaining.
        int h = token.hashCode();
        h = h * 31 + base.hashCode();
        h = h * 31 + Integer.hashCode(allowed);
        h = h * 31 + Integer.hashCode(remaining);
        return h;
    }

    @Override public String toString() {
        return "OsLogin" + "(token=" + token + ", base=" + base + ", allowed=" + allowed + ", remaining=" + remaining + ")";
    }
}
