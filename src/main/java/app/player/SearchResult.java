/*
 * Value holder for a search outcome: a list of hits, note lines, a set of asked filter ids and a
 * map of counts, with equality and hashing over all four fields.
 */
package app.player;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SearchResult {
    public final List hits;
    public final Object answered;
    public final Object askedFilterIds;
    public final List noteLines;

    /**
     * The constructor takes hits, notes, the set and the map, an order that differs from the field
     * declaration order.
     */
    public SearchResult(List list, List list2, Set set, Map map) {
        this.hits = list;
        this.noteLines = list2;
        this.askedFilterIds = set;
        this.answered = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResult)) {
            return false;
        }
        SearchResult searchResult = (SearchResult) obj;
        // Fields are compared as hits, notes, asked ids, then counts; a null field in this object
        // throws NullPointerException.
        return this.hits.equals(searchResult.hits) && this.noteLines.equals(searchResult.noteLines) && this.askedFilterIds.equals(searchResult.askedFilterIds) && this.answered.equals(searchResult.answered);
    }

    @Override
    public final int hashCode() {
        // Equals ((hits*31 + notes)*31 + asked)*31 + answered; with field hashes 1, 2, 3 and 4 the
        // result is 31810.
        return this.answered.hashCode() + ((this.askedFilterIds.hashCode() + ((this.noteLines.hashCode() + (this.hits.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // answered is printed under the label counts and askedFilterIds under asked.
        return "Search(hits=" + this.hits + ", notes=" + this.noteLines + ", asked=" + this.askedFilterIds + ", counts=" + this.answered + ")";
    }
}
