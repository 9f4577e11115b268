/*
 * Holds details for one title: ids, names, year, text, image paths, genres, runtime, season count,
 * rating, cast and trailer. From these it builds a poster URL or a JSON string. toJson writes
 * every field under a key of its own, plus a found flag set to true. Two static patterns describe
 * the accepted shape of poster paths and video keys, and equality and hashing cover all fourteen
 * fields.
 */
package app.guide;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TmdbInfo {
    /**
     * The pattern text requires a leading slash, 5 to 64 letters, digits, underscores or hyphens,
     * then .jpg, .jpeg, .png or .webp; "/abc12.jpg" fits and "abc12.jpg" does not.
     */
    public static final s4.g POSTER_PATH_PATTERN = new s4.g("^/[A-Za-z0-9_\\-]{5,64}\\.(jpg|jpeg|png|webp)$");
    /**
     * The pattern text requires 6 to 20 letters, digits, underscores or hyphens and nothing else,
     * anchored at both ends.
     */
    public static final s4.g VIDEO_KEY_PATTERN = new s4.g("^[A-Za-z0-9_\\-]{6,20}$");
    public final long id;
    public final String kind;
    public final String title;
    public final String originalTitle;
    public final String year;
    public final String overview;
    public final String posterPath;
    public final String backdropPath;
    public final List genres;
    public final int runtime;
    public final int seasons;
    public final double rating;
    public final List cast;
    public final String trailer;

    /**
     * title is the only reference argument not passed to k4.h_2.e; the others are checked under
     * the short names that toString uses, such as otitle, poster and backdrop.
     */
    public TmdbInfo(long id, String kind, String title, String originalTitle, String year, String overview, String posterPath, String backdropPath, List genres, int runtime, int seasons, double rating, List cast, String trailer) {
        k4.h_2.e(kind, "kind");
        k4.h_2.e(originalTitle, "otitle");
        k4.h_2.e(year, "year");
        k4.h_2.e(overview, "overview");
        k4.h_2.e(posterPath, "poster");
        k4.h_2.e(backdropPath, "backdrop");
        k4.h_2.e(genres, "genres");
        k4.h_2.e(cast, "cast");
        k4.h_2.e(trailer, "trailer");
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.originalTitle = originalTitle;
        this.year = year;
        this.overview = overview;
        this.posterPath = posterPath;
        this.backdropPath = backdropPath;
        this.genres = genres;
        this.runtime = runtime;
        this.seasons = seasons;
        this.rating = rating;
        this.cast = cast;
        this.trailer = trailer;
    }

    /**
     * An empty posterPath gives an empty string instead of a bare base URL; otherwise J1.v.w
     * combines the w342 base from Hosts.url with the path.
     */
    public final String posterUrl() {
        String str = this.posterPath;
        return str.length() == 0 ? "" : J1.v.w(app.player.Hosts.url("http://image.tmdb.org/t/p/w342"), str);
    }

    /**
     * Keys differ from field names: kind goes to "k", originalTitle to "otitle", the two paths to
     * "poster_path" and "backdrop_path", and rating to "vote_average". genres and cast are wrapped
     * in JSONArray. The org.json put rejects a NaN or infinite rating with JSONException, and a
     * null title is left out rather than written.
     */
    public final String toJson() throws JSONException {
        String jSONObject = new JSONObject().put("found", true).put("id", this.id).put("k", this.kind).put("title", this.title).put("otitle", this.originalTitle).put("year", this.year).put("overview", this.overview).put("poster_path", this.posterPath).put("backdrop_path", this.backdropPath).put("genres", new JSONArray(this.genres)).put("runtime", this.runtime).put("seasons", this.seasons).put("vote_average", this.rating).put("cast", new JSONArray(this.cast)).put("trailer", this.trailer).toString();
        k4.h_2.d(jSONObject, "toString(...)");
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TmdbInfo)) {
            return false;
        }
        TmdbInfo tmdbInfo = (TmdbInfo) obj;
        // rating is compared with Double.compare, so two NaN ratings count as equal and 0.0
        // differs from -0.0, in line with Double.hashCode.
        if (!(this.id == tmdbInfo.id && k4.h_2.a(this.kind, tmdbInfo.kind) && k4.h_2.a(this.title, tmdbInfo.title) && k4.h_2.a(this.originalTitle, tmdbInfo.originalTitle) && k4.h_2.a(this.year, tmdbInfo.year) && k4.h_2.a(this.overview, tmdbInfo.overview) && k4.h_2.a(this.posterPath, tmdbInfo.posterPath) && k4.h_2.a(this.backdropPath, tmdbInfo.backdropPath) && k4.h_2.a(this.genres, tmdbInfo.genres) && this.runtime == tmdbInfo.runtime && this.seasons == tmdbInfo.seasons && Double.compare(this.rating, tmdbInfo.rating) == 0 && k4.h_2.a(this.cast, tmdbInfo.cast) && k4.h_2.a(this.trailer, tmdbInfo.trailer))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Accumulates the fields with multiplier 31 in declaration order, using the same fields
        // equals compares; title goes through A.u_2.a like the other strings.
        int partial = J1.v.v(this.runtime, (this.genres.hashCode() + A.u_2.a(this.backdropPath, A.u_2.a(this.posterPath, A.u_2.a(this.overview, A.u_2.a(this.year, A.u_2.a(this.originalTitle, A.u_2.a(this.title, A.u_2.a(this.kind, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31)) * 31, 31);
        return this.trailer.hashCode() + ((this.cast.hashCode() + ((Double.hashCode(this.rating) + J1.v.v(this.seasons, partial, 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TmdbInfo(id=");
        sb.append(this.id);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", otitle=");
        sb.append(this.originalTitle);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", overview=");
        sb.append(this.overview);
        sb.append(", poster=");
        sb.append(this.posterPath);
        sb.append(", backdrop=");
        sb.append(this.backdropPath);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", runtime=");
        sb.append(this.runtime);
        sb.append(", seasons=");
        sb.append(this.seasons);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", cast=");
        sb.append(this.cast);
        sb.append(", trailer=");
        return J1.v.m(sb, this.trailer, ")");
    }
}
