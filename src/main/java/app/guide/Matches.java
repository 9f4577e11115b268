/*
 * Holder for the four collections from one matching pass, with value equality: two Matches are
 * equal when hits, unclear, votes and twins each equal their counterparts by content.
 */
package app.guide;

import java.util.HashMap;
import java.util.HashSet;

// What the matching pass produced for one file: hits, unclear ids, voted ids
// and twins.
public final class Matches {

    public final HashMap hits;
    public final HashSet unclear;
    public final HashSet votes;
    public final HashMap twins;

    /**
     * The four collections are stored by reference, so later changes made through a caller's
     * reference show up here and alter equals and hashCode.
     */
    public Matches(HashMap hits, HashSet unclear, HashSet votes, HashMap twins) {
        this.hits = hits;
        this.unclear = unclear;
        this.votes = votes;
        this.twins = twins;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Matches)) {
            return false;
        }
        Matches other = (Matches) o;
        if (!this.hits.equals(other.hits)) {
            return false;
        }
        if (!this.unclear.equals(other.unclear)) {
            return false;
        }
        if (!this.votes.equals(other.votes)) {
            return false;
        }
        if (!this.twins.equals(other.twins)) {
            return false;
        }
        return true;
    }

    /**
     * This is the nested form of ((hits * 31 + unclear) * 31 + votes) * 31 + twins.
     */
    @Override
    public final int hashCode() {
        return this.twins.hashCode() + ((this.votes.hashCode() + ((this.unclear.hashCode() + (this.hits.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Matches(hits=" + this.hits + ", unclear=" + this.unclear + ", votes=" + this.votes + ", twins=" + this.twins + ")";
    }
}
