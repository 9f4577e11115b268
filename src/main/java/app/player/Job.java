/*
 * Value holder that ties a player database to a profile id, a kind and an id, with equality and
 * hashing over all four fields.
 */
package app.player;

import app.guide.PlayerDatabase;

public final class Job {
    public final PlayerDatabase store;
    public final long pid;
    public final String kind;
    public final String id;

    /**
     * store is not passed through k4.h_2.e the way kind and id are.
     */
    public Job(PlayerDatabase store, long pid, String kind, String id) {
        k4.h_2.e(kind, "kind");
        k4.h_2.e(id, "id");
        this.store = store;
        this.pid = pid;
        this.kind = kind;
        this.id = id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Job)) {
            return false;
        }
        Job other = (Job) obj;
        if (!k4.h_2.a(this.store, other.store)) {
            return false;
        }
        if (this.pid != other.pid) {
            return false;
        }
        if (!k4.h_2.a(this.kind, other.kind)) {
            return false;
        }
        if (!k4.h_2.a(this.id, other.id)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // store.hashCode() is called directly, so a Job built with a null store throws
        // NullPointerException here. The store hash times 31 is folded with pid and then kind, and
        // id's hash is added last.
        return this.id.hashCode() + A.u_2.a(this.kind, J1.v.c(this.store.hashCode() * 31, 31, this.pid), 31);
    }

    /**
     * Renders as Job(store=..., pid=..., kind=..., id=...).
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Job(store=");
        sb.append(this.store);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", id=");
        return J1.v.m(sb, this.id, ")");
    }
}
