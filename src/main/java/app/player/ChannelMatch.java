/*
 * Immutable kind, id and name triple, with value equality over all three fields and a hash that
 * matches it.
 */
package app.player;

public final class ChannelMatch {
    public final String kind;
    public final String id;
    public final String name;

    /**
     * Only id and name go through k4.h_2.e; kind is stored as given.
     */
    public ChannelMatch(String kind, String id, String name) {
        k4.h_2.e(id, "id");
        k4.h_2.e(name, "name");
        this.kind = kind;
        this.id = id;
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelMatch)) {
            return false;
        }
        ChannelMatch other = (ChannelMatch) obj;
        if (!k4.h_2.a(this.kind, other.kind)) {
            return false;
        }
        if (!k4.h_2.a(this.id, other.id)) {
            return false;
        }
        if (!k4.h_2.a(this.name, other.name)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The kind hash (0 when kind is null) is multiplied by 31 and folded with id through
        // A.u_2.a, and name's hash is added last, so equal matches give equal hashes.
        return this.name.hashCode() + A.u_2.a(this.id, (this.kind == null ? 0 : this.kind.hashCode()) * 31, 31);
    }

    /**
     * Renders as Item(kind=..., id=..., name=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Item(kind=");
        sb.append(this.kind);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", name=");
        return J1.v.m(sb, this.name, ")");
    }
}
