/*
 * Value record for one subtitle search result: kind, id, name, year, a TMDB id, an episode list
 * and a TMDB-confirmed flag. The constructor passes every field except kind to k4.h_2.e along with
 * its parameter name. equals, hashCode and toString all cover the same seven fields.
 */
package app.player;

import java.util.List;

public final class SubtitleInfo {
    public final String kind;
    public final String id;
    public final String name;
    public final String year;
    public final String tmdbId;
    public final List episodes;
    public final boolean isTmdbConfirmed;

    public SubtitleInfo(String kind, String id, String name, String year, String tmdb, List eps, boolean tmdbConfirmed) {
        // kind is the only argument not passed to k4.h_2.e, yet hashCode calls kind.hashCode()
        // directly.
        k4.h_2.e(id, "id");
        k4.h_2.e(name, "name");
        k4.h_2.e(year, "year");
        k4.h_2.e(tmdb, "tmdb");
        k4.h_2.e(eps, "eps");
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.year = year;
        this.tmdbId = tmdb;
        this.episodes = eps;
        this.isTmdbConfirmed = tmdbConfirmed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubtitleInfo)) {
            return false;
        }
        SubtitleInfo subsInfo = (SubtitleInfo) other;
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // episode lists are compared with k4.h_2.a like the strings.
        if (!k4.h_2.a(this.kind, subsInfo.kind)) {
            return false;
        }
        if (!k4.h_2.a(this.id, subsInfo.id)) {
            return false;
        }
        if (!k4.h_2.a(this.name, subsInfo.name)) {
            return false;
        }
        if (!k4.h_2.a(this.year, subsInfo.year)) {
            return false;
        }
        if (!k4.h_2.a(this.tmdbId, subsInfo.tmdbId)) {
            return false;
        }
        if (!k4.h_2.a(this.episodes, subsInfo.episodes)) {
            return false;
        }
        return this.isTmdbConfirmed == subsInfo.isTmdbConfirmed;
    }

    @Override
    public final int hashCode() {
        // The fields are combined in the same order that equals compares them, using 31 as the
        // multiplier at each step. The boolean hash is added last without a further multiply.
        int h = this.kind.hashCode() * 31;
        int h1 = A.u_2.a(this.id, h, 31);
        int h2 = A.u_2.a(this.name, h1, 31);
        int h3 = A.u_2.a(this.year, h2, 31);
        int h4 = A.u_2.a(this.tmdbId, h3, 31);
        int h5 = (this.episodes.hashCode() + h4) * 31;
        return Boolean.hashCode(this.isTmdbConfirmed) + h5;
    }

    @Override
    public final String toString() {
        // The label reads SubsInfo, and tmdbId and episodes print under the short names tmdb and
        // eps.
        return "SubsInfo(kind=" + this.kind + ", id=" + this.id + ", name=" + this.name + ", year=" + this.year
                + ", tmdb=" + this.tmdbId + ", eps=" + this.episodes + ", tmdbConfirmed=" + this.isTmdbConfirmed + ")";
    }
}
