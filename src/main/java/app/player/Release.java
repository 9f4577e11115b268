/*
 * Holds one release record of five fields, with value equality, a matching hash and a readable
 * text form.
 */
package app.player;

public final class Release {
    public final int code;
    public final String name;
    public final String url;
    public final String sha256;
    public final String notes;

    public Release(int code, String name, String url, String sha256, String notes) {
        this.code = code;
        this.name = name;
        this.url = url;
        this.sha256 = sha256;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // Two releases are equal only when the codes match and all four strings compare equal
        // through k4.h_2.a.
        return this.code == release.code && k4.h_2.a(this.name, release.name) && k4.h_2.a(this.url, release.url) && k4.h_2.a(this.sha256, release.sha256) && k4.h_2.a(this.notes, release.notes);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the code times 31, folds in name, url and sha256 in that order
        // through A.u_2.a, then adds the hash of notes.
        int hashCode = Integer.hashCode(this.code) * 31;
        int nameHash = A.u_2.a(this.name, hashCode, 31);
        int urlHash = A.u_2.a(this.url, nameHash, 31);
        int sha256Hash = A.u_2.a(this.sha256, urlHash, 31);
        return this.notes.hashCode() + sha256Hash;
    }

    @Override
    public final String toString() {
        // Produces text of the form Release(code=..., name=..., url=..., sha256=..., notes=...),
        // with J1.v.m given the notes and the closing parenthesis.
        return J1.v.m(new StringBuilder("Release(code=").append(this.code).append(", name=").append(this.name).append(", url=")
                .append(this.url).append(", sha256=").append(this.sha256).append(", notes="), this.notes, ")");
    }
}
