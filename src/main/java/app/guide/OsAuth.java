/*
 * Immutable pair of a token and a base URL, compared and hashed on both fields; toString prints
 * both.
 */
package app.guide;

import java.util.Objects;

/** Hedef API kimlik dorumas覺 sonucu (token + taban URL). */
public final class OsAuth {
    public final String token;
    public final String base;

    public OsAuth(String token, String base) {
        this.token = token; this.base = base;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OsAuth)) return false;
        OsAuth that = (OsAuth) o;
        return Objects.equals(this.token, that.token) &&
               Objects.equals(this.base, that.base);
    }

    @Override public int hashCode() {
        // Token hash times 31 plus the base hash, mirroring the two fields equals compares.
        int h = token.hashCode();
        h = h * 31 + base.hashCode();
        return h;
    }

    @Override public String toString() {
        return "OsAuth" + "(token=" + token + ", base=" + base + ")";
    }
}
