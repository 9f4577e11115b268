/*
 * Wraps a Programme as a SearchScreenKt subtype. The hash code is the programme's own, and
 * equality compares the two programmes through k4.h_2.a, so two ShowItems built from equal
 * programmes are interchangeable as keys.
 */
package app.player;

public final class ShowItem extends SearchScreenKt {
    public final app.guide.Programme pg;

    public ShowItem(app.guide.Programme pg) {
        this.pg = pg;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowItem)) {
            return false;
        }
        ShowItem f = (ShowItem) other;
        return k4.h_2.a(this.pg, f.pg);
    }

    public final int hashCode() {
        return this.pg.hashCode();
    }

    public final String toString() {
        return "Show(pg=" + this.pg + ")";
    }
}
