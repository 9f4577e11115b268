/*
 * Holds the details of one series as an immutable value: nine text fields, a numeric rating, a
 * list of seasons and a tmdb string. The constructor rejects null for every reference field.
 * equals, hashCode and toString cover all eleven fields, so two instances built from equal values
 * compare equal and hash alike.
 */
package app.guide;

import java.util.List;

public final class SeriesInfo {
    public final String plot;
    public final String cast;
    public final String director;
    public final String genre;
    public final String year;
    /**
     * Takes part in equality through Double.compare rather than ==.
     */
    public final double rating;
    public final String cover;
    public final String backdrop;
    public final String trailer;
    /**
     * The passed list reference is stored as is, so changes made to that list elsewhere show
     * through this object and alter its hash.
     */
    public final List seasons;
    /**
     * Has no accessor method below; it is read through the public field.
     */
    public final String tmdb;

    /**
     * rating is a primitive and needs no null check; every other argument is checked before any
     * field is assigned.
     */
    public SeriesInfo(String plot, String cast, String director, String genre, String year, double rating, String cover, String backdrop, String trailer, List seasons, String tmdb) {
        k4.Intrinsics.checkNotNullParameter(plot, "plot");
        k4.Intrinsics.checkNotNullParameter(cast, "cast");
        k4.Intrinsics.checkNotNullParameter(director, "director");
        k4.Intrinsics.checkNotNullParameter(genre, "genre");
        k4.Intrinsics.checkNotNullParameter(year, "year");
        k4.Intrinsics.checkNotNullParameter(cover, "cover");
        k4.Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        k4.Intrinsics.checkNotNullParameter(trailer, "trailer");
        k4.Intrinsics.checkNotNullParameter(seasons, "seasons");
        k4.Intrinsics.checkNotNullParameter(tmdb, "tmdb");
        this.plot = plot;
        this.cast = cast;
        this.director = director;
        this.genre = genre;
        this.year = year;
        this.rating = rating;
        this.cover = cover;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.seasons = seasons;
        this.tmdb = tmdb;
    }

    public final String getBackdrop() {
        return this.backdrop;
    }

    public final String getCast() {
        return this.cast;
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getDirector() {
        return this.director;
    }

    public final String getGenre() {
        return this.genre;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final double getRating() {
        return this.rating;
    }

    public final List getSeasons() {
        return this.seasons;
    }

    public final String getTrailer() {
        return this.trailer;
    }

    public final String getYear() {
        return this.year;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 after each addition, so field
        // order affects the result. Overflow simply wraps around in int arithmetic.
        int result = this.plot.hashCode() * 31;
        result = (this.cast.hashCode() + result) * 31;
        result = (this.director.hashCode() + result) * 31;
        result = (this.genre.hashCode() + result) * 31;
        result = (this.year.hashCode() + result) * 31;
        // Double.hashCode agrees with the Double.compare used in equals, so equal ratings always
        // hash alike.
        result = (Double.hashCode(this.rating) + result) * 31;
        result = (this.cover.hashCode() + result) * 31;
        result = (this.backdrop.hashCode() + result) * 31;
        result = (this.trailer.hashCode() + result) * 31;
        result = (this.seasons.hashCode() + result) * 31;
        return this.tmdb.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Lists every field by name, including the full seasons list.
        return "SeriesInfo(plot=" + plot + ", cast=" + cast + ", director=" + director + ", genre=" + genre
                + ", year=" + year + ", rating=" + rating + ", cover=" + cover + ", backdrop=" + backdrop
                + ", trailer=" + trailer + ", seasons=" + seasons + ", tmdb=" + tmdb + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SeriesInfo)) {
            return false;
        } else {
            SeriesInfo that = (SeriesInfo) other;
            if (!k4.Intrinsics.areEqual(this.plot, that.plot)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.cast, that.cast)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.director, that.director)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.genre, that.genre)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.year, that.year)) {
                return false;
            } else if (Double.compare(this.rating, that.rating) != 0) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.cover, that.cover)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.backdrop, that.backdrop)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.trailer, that.trailer)) {
                return false;
            } else if (!k4.Intrinsics.areEqual(this.seasons, that.seasons)) {
                return false;
            } else {
                return k4.Intrinsics.areEqual(this.tmdb, that.tmdb);
            }
        }
    }
}
