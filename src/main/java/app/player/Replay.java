/*
 * Marker that points playback at one Programme; it hashes by the programme alone and compares only
 * the programme in equals.
 */
package app.player;

import app.guide.Programme;

public final class Replay implements PlayerMarker {
    public final Programme page;

    public Replay(Programme pg) {
        k4.h_2.e(pg, "pg");
        this.page = pg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Replay)) {
            return false;
        }
        Replay other = (Replay) obj;
        if (!k4.h_2.a(this.page, other.page)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.page.hashCode();
    }

    public final String toString() {
        return "Replay(pg=" + this.page + ")";
    }
}
