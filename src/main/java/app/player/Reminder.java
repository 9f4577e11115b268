/*
 * Player marker that holds a Programme waiting for a reminder, equal to another reminder and
 * hashing alike when their programmes are equal.
 */
package app.player;

import app.guide.Programme;

public final class Reminder implements PlayerMarker {
    public final Programme pending;

    public Reminder(Programme programme) {
        k4.h_2.e(programme, "pg");
        this.pending = programme;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reminder)) {
            return false;
        }
        return k4.h_2.a(this.pending, ((Reminder) other).pending);
    }

    @Override
    public final int hashCode() {
        // Hashes only pending, in line with equals.
        return this.pending.hashCode();
    }

    @Override
    public final String toString() {
        return "Remind(pg=" + this.pending + ")";
    }
}
