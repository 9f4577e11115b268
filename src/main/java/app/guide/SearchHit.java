/*
 * Holds one search hit as a channel id, a programme and a name. Equality covers all three, and the
 * hash is built from them with multiplier 31.
 */
package app.guide;

import support.Outlines;

/** One guide search hit: the channel id, the programme row and a name. */
public final class SearchHit {
    public final String channelId;
    public final String name;
    public final Programme program;

    public SearchHit(String chid, Programme p, String nm) {
        k4.h_2.e(chid, "chid");
        this.channelId = chid;
        this.program = p;
        this.name = nm;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchHit)) {
            return false;
        }
        SearchHit other = (SearchHit) o;
        if (!k4.h_2.a(channelId, other.channelId)) {
            return false;
        }
        if (!k4.h_2.a(program, other.program)) {
            return false;
        }
        if (!k4.h_2.a(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // program.hashCode() and name.hashCode() are called directly, so hashing needs both to be
        // non-null even though equals accepts nulls.
        int result = channelId.hashCode() * 31;
        result = (program.hashCode() + result) * 31;
        return name.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The text uses the short labels chid, p and nm instead of the field names.
        return Outlines.appendClosing(new StringBuilder("Hit(chid=").append(channelId).append(", p=").append(program).append(", nm="), name, ")");
    }
}
