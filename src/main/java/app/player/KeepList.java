/*
 * Holds a pair of lists, secrets and hosts, and compares, hashes and prints by the contents of
 * both.
 */
package app.player;

import java.util.List;

import k4.Intrinsics;

public final class KeepList {
    public final List secrets;
    public final List hosts;

    public KeepList(List secrets, List hosts) {
        this.secrets = secrets;
        this.hosts = hosts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeepList)) {
            return false;
        }
        KeepList keepList = (KeepList) obj;
        if (!Intrinsics.a(this.secrets, keepList.secrets)) {
            return false;
        }
        return Intrinsics.a(this.hosts, keepList.hosts);
    }

    @Override
    public final int hashCode() {
        // Secrets hash times 31 plus hosts hash, built from the same two fields that equals
        // checks.
        return this.hosts.hashCode() + (this.secrets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints with the label Keep, for example Keep(secrets=[a], hosts=[b]).
        return "Keep(secrets=" + this.secrets + ", hosts=" + this.hosts + ")";
    }
}
