/*
 * Immutable key pairing a code with an id for hash maps; equality compares both fields and the
 * hash mixes both, so neither may be null when hashCode runs.
 */
package app.guide;

public final class Candidate {
    public final String code;

    public final String id;

    public Candidate(String code, String id) {
        this.code = code;
        this.id = id;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Candidate)) {
            return false;
        }
        Candidate that = (Candidate) other;
        if (k4.h_2.a(this.code, that.code) && k4.h_2.a(this.id, that.id)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Standard 31-multiplier mix, e.g. a code hash of 2 and an id hash of 5 gives 2*31+5 = 67.
        int hash = this.code.hashCode();
        return (hash * 31) + this.id.hashCode();
    }

    public final String toString() {
        return "Cand(code=" + this.code + ", id=" + this.id + ")";
    }
}
