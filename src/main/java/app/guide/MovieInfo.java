/*
 * Holds one movie's descriptive metadata as an immutable value: text fields, a running time in
 * seconds and a numeric rating. The full constructor requires every string to be non-null. The
 * no-argument constructor fills all strings with empty text and both numbers with zero. equals,
 * hashCode and toString cover all twelve fields in the same order, so two instances built from
 * equal values compare equal and hash alike.
 */
package app.guide;

import kotlin.jvm.internal.Intrinsics;

public final class MovieInfo {
    public final String backdrop;
    public final String cast;
    public final String director;
    public final int durationSecs;
    public final String ext;
    public final String genre;
    public final String plot;
    public final String poster;
    public final double rating;
    public final String tmdb;
    public final String trailer;
    public final String year;

    /**
     * Delegates to the full constructor, so the blank value passes the same null checks as any
     * other instance.
     */
    public MovieInfo() {
        this("", "", "", "", "", 0, 0.0d, "", "", "", "", "");
    }

    /**
     * The argument order differs from the field declaration order: plot comes first and tmdb last,
     * matching equals, hashCode and toString. Any null string is rejected with an exception naming
     * the parameter. durationSecs and rating are stored without range checks.
     */
    public MovieInfo(String plot, String cast, String director, String genre, String year, int durationSecs, double rating, String poster, String backdrop, String trailer, String ext, String tmdb) {
        Intrinsics.checkNotNullParameter(plot, "plot");
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(director, "director");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(trailer, "trailer");
        Intrinsics.checkNotNullParameter(ext, "ext");
        Intrinsics.checkNotNullParameter(tmdb, "tmdb");
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.year = year;
        this.durationSecs = durationSecs;
        this.rating = rating;
        this.poster = poster;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.ext = ext;
        this.tmdb = tmdb;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieInfo)) {
            return false;
        }
        MovieInfo movieInfo = (MovieInfo) other;
        // rating is compared with Double.compare, so NaN equals NaN while 0.0 and -0.0 differ,
        // which agrees with Double.hashCode used in hashCode.
        return Intrinsics.areEqual(this.plot, movieInfo.plot) && Intrinsics.areEqual(this.cast, movieInfo.cast) && Intrinsics.areEqual(this.director, movieInfo.director) && Intrinsics.areEqual(this.genre, movieInfo.genre) && Intrinsics.areEqual(this.year, movieInfo.year) && this.durationSecs == movieInfo.durationSecs && Double.compare(this.rating, movieInfo.rating) == 0 && Intrinsics.areEqual(this.poster, movieInfo.poster) && Intrinsics.areEqual(this.backdrop, movieInfo.backdrop) && Intrinsics.areEqual(this.trailer, movieInfo.trailer) && Intrinsics.areEqual(this.ext, movieInfo.ext) && Intrinsics.areEqual(this.tmdb, movieInfo.tmdb);
    }

    public final String getBackdrop() {
        return this.backdrop;
    }

    public final String getDirector() {
        return this.director;
    }

    public final int getDurationSecs() {
        return this.durationSecs;
    }

    public final String getExt() {
        return this.ext;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final double getRating() {
        return this.rating;
    }

    public final String getTrailer() {
        return this.trailer;
    }

    public final String getYear() {
        return this.year;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the fields in constructor order, where int overflow wraps
        // silently. The string fields can be dereferenced directly because the constructor refuses
        // nulls.
        return (((((((((((((((((((((this.plot.hashCode() * 31) + this.cast.hashCode()) * 31) + this.director.hashCode()) * 31) + this.genre.hashCode()) * 31) + this.year.hashCode()) * 31) + this.durationSecs) * 31) + Double.hashCode(this.rating)) * 31) + this.poster.hashCode()) * 31) + this.backdrop.hashCode()) * 31) + this.trailer.hashCode()) * 31) + this.ext.hashCode()) * 31) + this.tmdb.hashCode();
    }

    @Override
    public final String toString() {
        return "MovieInfo(plot=" + this.plot + ", cast=" + this.cast + ", director=" + this.director + ", genre=" + this.genre + ", year=" + this.year + ", durationSecs=" + this.durationSecs + ", rating=" + this.rating + ", poster=" + this.poster + ", backdrop=" + this.backdrop + ", trailer=" + this.trailer + ", ext=" + this.ext + ", tmdb=" + this.tmdb + ")";
    }
}
