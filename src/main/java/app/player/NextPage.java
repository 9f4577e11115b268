/*
 * Wraps one Programme as a value. Two instances are equal when their programmes are equal, the
 * hash comes from the programme, and the text form is "Next(pg=...)".
 */
package app.player;

import app.guide.Programme;

public final class NextPage extends SearchScreenKt {
    public final Programme pg;

    public NextPage(Programme programme) {
        k4.h_2.e(programme, "pg");
        this.pg = programme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NextPage)) {
            return false;
        }
        NextPage nextPage = (NextPage) obj;
        if (!k4.h_2.a(this.pg, nextPage.pg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.pg.hashCode();
    }

    @Override
    public final String toString() {
        return "Next(pg=" + this.pg + ")";
    }
}
