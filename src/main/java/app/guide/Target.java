/*
 * Describes a target by id, name, tvgId, a country that may be null, and a url, with value
 * equality over all five fields. The mask constructor fills in defaults and delegates to the
 * five-string constructor, which does the checks and assignments.
 */
package app.guide;

public final class Target {

    public final String id;

    public final String name;

    public final String tvgId;

    public final String country;

    public final String url;

    /**
     * Bit value 4 in mask replaces tvgId with "" and bit value 8 replaces country with null, while
     * url is always "". For example, mask 12 applies both, mask 0 keeps the arguments, and other
     * bits have no effect.
     */
    public Target(int mask, String id, String name, String tvgId, String country) {
        this(id, name, (mask & 4) != 0 ? "" : tvgId, (mask & 8) != 0 ? null : country, "");
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Target)) {
            return false;
        }
        Target target = (Target) obj;
        if (!k4.h_2.a(this.id, target.id) || !k4.h_2.a(this.name, target.name) || !k4.h_2.a(this.tvgId, target.tvgId) || !k4.h_2.a(this.country, target.country) || !k4.h_2.a(this.url, target.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // country is the one field that may be null, so it hashes as 0 when absent; the other
        // fields are hashed directly.
        return this.url.hashCode() + ((A.u_2.a(this.tvgId, A.u_2.a(this.name, this.id.hashCode() * 31, 31), 31) + (this.country == null ? 0 : this.country.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Target(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", tvgId=");
        sb.append(this.tvgId);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", url=");
        return J1.v.m(sb, this.url, ")");
    }

    /**
     * id, name, tvgId and url go through k4.h_2.e; country does not and may be null, as the mask
     * constructor shows.
     */
    public Target(String id, String name, String tvgId, String country, String url) {
        k4.h_2.e(id, "id");
        k4.h_2.e(name, "name");
        k4.h_2.e(tvgId, "tvgId");
        k4.h_2.e(url, "url");
        this.id = id;
        this.name = name;
        this.tvgId = tvgId;
        this.country = country;
        this.url = url;
    }
}
