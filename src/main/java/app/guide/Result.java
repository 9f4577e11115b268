/*
 * Holds a pair of counts, movies and shows, with equality and hashing over both.
 */
package app.guide;

public final class Result {

    public final int movies;

    public final int shows;

    public Result(int movies, int shows) {
        this.movies = movies;
        this.shows = shows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result result = (Result) obj;
        if (this.movies != result.movies || this.shows != result.shows) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is movies * 31 + shows; Result(2, 3)
        // hashes to 65.
        return Integer.hashCode(this.shows) + (Integer.hashCode(this.movies) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Result(movies=");
        sb.append(this.movies);
        sb.append(", shows=");
        return A.u_2.l(sb, this.shows, ")");
    }
}
