/*
 * Value holder for three ints, step, clean and hits, with equality and hashing over all three.
 */
package app.player;

public final class ZapGap {
    public final int hits;
    public final int clean;
    public final int step;

    /**
     * Parameter order is step, clean, hits, the reverse of the field declaration order; equals and
     * hashCode follow the parameter order.
     */
    public ZapGap(int step, int clean, int hits) {
        this.step = step;
        this.clean = clean;
        this.hits = hits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZapGap)) {
            return false;
        }
        ZapGap zapGap1 = (ZapGap) obj;
        int otherStep = zapGap1.step;
        if (this.step != otherStep) {
            return false;
        }
        if (this.clean != zapGap1.clean) {
            return false;
        }
        return this.hits == zapGap1.hits;
    }

    @Override
    public final int hashCode() {
        // step is multiplied by 31 before clean is folded in with J1.v.v, and hits is added last
        // without a further multiply.
        int h = Integer.hashCode(this.step) * 31;
        int mix = J1.v.v(this.clean, h, 31);
        return Integer.hashCode(this.hits) + mix;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ZapGap(step=");
        sb.append(this.step);
        sb.append(", clean=");
        sb.append(this.clean);
        sb.append(", hits=");
        return A.u_2.l(sb, this.hits, ")");
    }
}
