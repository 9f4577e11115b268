/*
 * Value pairing a list named use with a block flag; the no-argument constructor supplies the list
 * from X3.w_2 with block true. Equality covers both fields, and the hash is 31 times the list hash
 * plus the flag hash.
 */
package app.guide;

import java.util.List;

public final class Plan {
    public final List use;

    public final boolean block;

    public Plan() {
        this(X3.w_2.j, true);
    }

    public Plan(List use, boolean block) {
        this.use = use;
        this.block = block;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Plan)) {
            return false;
        }
        Plan that = (Plan) other;
        if (!k4.h_2.a(this.use, that.use) || this.block != that.block) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.use.hashCode();
        return (result * 31) + Boolean.hashCode(this.block);
    }

    public String toString() {
        return "Plan(use=" + this.use + ", block=" + this.block + ")";
    }
}
