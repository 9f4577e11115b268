/*
 * Value holder for a list of rows, four int tallies (own, star, unclear, none) and two maps
 * (byCountry, byWhy), with equality, hashing and text built from all seven fields. The maps are
 * declared as Object but can only be set from Map parameters.
 */
package app.player;

import java.util.List;
import java.util.Map;

public final class CovStats {
    public final int none;
    public final Object byCountry;
    public final Object byWhy;
    public final List rows;
    public final int unclear;
    public final int own;
    public final int star;

    /**
     * Parameter order is rows, own, star, unclear, none, byCountry, byWhy; equals, hashCode and
     * toString all follow this order. rows and both maps must be non-null, because equals and
     * hashCode call methods on them directly.
     */
    public CovStats(List rows, int own, int star, int unclear, int none, Map byCountry, Map byWhy) {
        this.rows = rows;
        this.own = own;
        this.star = star;
        this.unclear = unclear;
        this.none = none;
        this.byCountry = byCountry;
        this.byWhy = byWhy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CovStats)) {
            return false;
        }
        CovStats covStats1 = (CovStats) obj;
        List list = covStats1.rows;
        // Checks run in constructor order, and each returns false at the first field that differs.
        if (!this.rows.equals(list)) {
            return false;
        }
        if (this.own != covStats1.own) {
            return false;
        }
        if (this.star != covStats1.star) {
            return false;
        }
        if (this.unclear != covStats1.unclear) {
            return false;
        }
        if (this.none != covStats1.none) {
            return false;
        }
        if (!this.byCountry.equals(covStats1.byCountry)) {
            return false;
        }
        if (!this.byWhy.equals(covStats1.byWhy)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step folds the next field into the running value with J1.v.v, in the same order as
        // equals compares the fields. byWhy is added last without a further multiply.
        int h = this.rows.hashCode() * 31;
        int mix = J1.v.v(this.own, h, 31);
        int mix2 = J1.v.v(this.star, mix, 31);
        int mix3 = J1.v.v(this.unclear, mix2, 31);
        int mix4 = J1.v.v(this.none, mix3, 31);
        int h2 = (this.byCountry.hashCode() + mix4) * 31;
        return this.byWhy.hashCode() + h2;
    }

    @Override
    public final String toString() {
        // The label text is "Cov" rather than the class name, so log output reads Cov(rows=...,
        // own=..., ...).
        StringBuilder sb = new StringBuilder("Cov(rows=");
        sb.append(this.rows);
        sb.append(", own=");
        sb.append(this.own);
        sb.append(", star=");
        sb.append(this.star);
        sb.append(", unclear=");
        sb.append(this.unclear);
        sb.append(", none=");
        sb.append(this.none);
        sb.append(", byCountry=");
        sb.append(this.byCountry);
        sb.append(", byWhy=");
        sb.append(this.byWhy);
        sb.append(")");
        return sb.toString();
    }
}
