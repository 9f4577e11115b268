/*
 * An immutable value holding a reason, a kind, connection and peak counts and a byte total, with
 * equality and hashing over all five fields.
 */
package app.player;

public final class PauseLiveInfo {
    public final String why;
    public final String kind;
    public final int connections;
    public final int peak;
    public final long bytes;

    /**
     * Checks kind, then bytes, connections, peak and why, returning false at the first mismatch;
     * the same instance is equal without any field check.
     */
    public final boolean equals(Object object) {
        if(this != object) {
            if(!(object instanceof PauseLiveInfo)) {
                return false;
            }

            if(!k4.h_2.a(this.kind, ((PauseLiveInfo)object).kind)) {
                return false;
            }

            if(!(this.bytes == ((PauseLiveInfo)object).bytes)) {
                return false;
            }

            if(this.connections != ((PauseLiveInfo)object).connections) {
                return false;
            }

            if(this.peak != ((PauseLiveInfo)object).peak) {
                return false;
            }

            if(!k4.h_2.a(this.why, ((PauseLiveInfo)object).why)) {
                return false;
            }
        }

        return true;
    }

    public final String toString() {
        return "PauseLiveInfo(kind=" + this.kind + ", bytes=" + this.bytes + ", conns=" + this.connections + ", peak=" + this.peak + ", why="
                + this.why + ")";
    }

    public final int hashCode() {
        // Hashing folds kind, bytes, connections and peak with multiplier 31 through J1.v helpers
        // and then adds why's hash; kind and why must be non-null or this throws.
        int hash = J1.v.c(this.kind.hashCode() * 0x1F, 0x1F, this.bytes);
        hash = J1.v.v(this.connections, hash, 0x1F);
        hash = J1.v.v(this.peak, hash, 0x1F);
        return this.why.hashCode() + hash;
    }

    /**
     * Parameter order is kind, bytes, connections, peak, why, which differs from the field
     * declaration order.
     */
    public PauseLiveInfo(String kind, long bytes, int connections, int peak, String why) {
        super();
        this.kind = kind;
        this.bytes = bytes;
        this.connections = connections;
        this.peak = peak;
        this.why = why;
    }
}
