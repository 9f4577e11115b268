/*
 * Describes one lookup by kind, name, year and tmdbId, and derives a media type and a cache key
 * from them. When tmdbId holds digits, the key is built from them. Otherwise it uses fields j and
 * k of the W3.g that getRequest reads from request$delegate, with j passed through
 * TmdbLookup.normalizeTitle. Equality and hashing cover the four strings only, not the request.
 */
package app.guide;

import app.player.FileSink;

public final class SearchQuery {

    public final String kind;

    public final String name;
    public final String year;
    public final String tmdbId;
    /**
     * Built once in the constructor from a FileSink holding this query; getRequest is its only
     * reader.
     */
    public final W3.k_2 request$delegate;

    public SearchQuery(String kind, String name, String year, String tmdbId) {
        k4.h_2.e(kind, "kind");
        k4.h_2.e(name, "name");
        k4.h_2.e(year, "year");
        k4.h_2.e(tmdbId, "tmdbId");
        this.kind = kind;
        this.name = name;
        this.year = year;
        this.tmdbId = tmdbId;
        this.request$delegate = a.a_2.J(new FileSink(20, this));
    }

    /**
     * Returns a copy with a different tmdbId; kind, name and year are reused from the source
     * query.
     */
    public static SearchQuery withTmdbId(SearchQuery searchQuery, String tmdbId) {
        String kind = searchQuery.kind;
        k4.h_2.e(kind, "kind");
        String name = searchQuery.name;
        k4.h_2.e(name, "name");
        String year = searchQuery.year;
        k4.h_2.e(year, "year");
        return new SearchQuery(kind, name, year, tmdbId);
    }

    public final W3.g getRequest() {
        return (W3.g) this.request$delegate.getValue();
    }

    /**
     * Keeps only the characters Character.isDigit accepts, so "tt0123" becomes "0123", then hands
     * that string to s4.j.y0 with 10 and s4.j.E0 with '0'.
     */
    public final String normalizedTmdbId() {
        try {
            StringBuilder sb = new StringBuilder();
            String str = this.tmdbId;
            int length = str.length();
            int i = 0;
            while (i < length) {
                int next = i + 1;
                char charAt = str.charAt(i);
                if (Character.isDigit(charAt)) {
                    sb.append(charAt);
                }
                i = next;
            }
            String digits = sb.toString();
            k4.h_2.d(digits, "toString(...)");
            return s4.j.E0(s4.j.y0(10, digits), '0');
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Only kind "s" maps to "tv"; every other kind, including the empty string, maps to "movie".
     */
    public final String mediaType() {
        return k4.h_2.a(this.kind, "s") ? "tv" : "movie";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchQuery)) {
            return false;
        }
        SearchQuery searchQuery = (SearchQuery) obj;
        if (!k4.h_2.a(this.kind, searchQuery.kind) || !k4.h_2.a(this.name, searchQuery.name) || !k4.h_2.a(this.year, searchQuery.year) || !k4.h_2.a(this.tmdbId, searchQuery.tmdbId)) {
            return false;
        }
        return true;
    }

    /**
     * Builds one of two key shapes. With digits in tmdbId, J1.v.i builds the key from the media
     * type, "|id:" and the normalized id. Without them, the key is the media type, "|q:", the
     * normalized title, "|" and the request's k value.
     */
    public final String cacheKey() {
        // An empty normalized id means the query has no usable id, so the title-based key is used
        // instead.
        if (normalizedTmdbId().length() > 0) {
            return J1.v.i(mediaType(), "|id:", normalizedTmdbId());
        }
        String type = mediaType();
        TmdbLookup lookup = TmdbLookup.INSTANCE;
        return type + "|q:" + TmdbLookup.normalizeTitle((String) getRequest().j) + "|" + getRequest().k;
    }

    @Override
    public final int hashCode() {
        return this.tmdbId.hashCode() + A.u_2.a(this.year, A.u_2.a(this.name, this.kind.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Query(kind=");
        sb.append(this.kind);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", tmdbId=");
        return J1.v.m(sb, this.tmdbId, ")");
    }
}
