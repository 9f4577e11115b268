/*
 * Immutable value holding a show's display details, with value equality: equals, hashCode and
 * toString all cover the same eleven fields. The nine-argument constructor delegates to the full
 * one.
 */
package app.guide;

import java.util.Set;
import k4.Intrinsics;
import lazylist.internal.LazyListUtils;
import util.HashMath;
import kotlin.collections.EmptySet;

// What we know about a show, plus the fromTmdb set.
public final class Facts {

    public final String poster;
    public final String posterAlt;
    public final String backdrop;
    public final String plot;
    public final String cast;
    public final String genre;
    /**
     * equals compares rating with Double.compare, so two NaN ratings count as equal while 0.0 and
     * -0.0 do not, which matches Double.hashCode.
     */
    public final double rating;
    public final int durSecs;
    public final int seasons;
    public final String trailer;
    /**
     * fromTmdb is stored by reference, and equality uses the set's own equals, so two Facts
     * holding equal elements in different Set types still compare equal.
     */
    public final Set fromTmdb;

    /**
     * Every String argument and fromTmdb pass through Intrinsics.checkNotNullParameter before any
     * field is assigned, while the numeric fields accept any value.
     */
    public Facts(String poster, String posterAlt, String backdrop, String plot, String cast, String genre, double rating, int durSecs, int seasons, String trailer, Set fromTmdb) {
        Intrinsics.checkNotNullParameter(poster, "poster");
        Intrinsics.checkNotNullParameter(posterAlt, "posterAlt");
        Intrinsics.checkNotNullParameter(backdrop, "backdrop");
        Intrinsics.checkNotNullParameter(plot, "plot");
        Intrinsics.checkNotNullParameter(cast, "cast");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(trailer, "trailer");
        Intrinsics.checkNotNullParameter(fromTmdb, "fromTmdb");
        this.poster = poster;
        this.posterAlt = posterAlt;
        this.backdrop = backdrop;
        this.plot = plot;
        this.cast = cast;
        this.genre = genre;
        this.rating = rating;
        this.durSecs = durSecs;
        this.seasons = seasons;
        this.trailer = trailer;
        this.fromTmdb = fromTmdb;
    }

    /**
     * Fills posterAlt with an empty string and fromTmdb with EmptySet.INSTANCE, so such an
     * instance equals a full-form one built with those same values.
     */
    public Facts(String poster, String backdrop, String plot, String cast, String genre, double rating, int durSecs, int seasons, String trailer) {
        this(poster, "", backdrop, plot, cast, genre, rating, durSecs, seasons, trailer, EmptySet.INSTANCE);
    }

    public final String getBackdrop() {
        return this.backdrop;
    }

    public final String getCast() {
        return this.cast;
    }

    public final int getDurSecs() {
        return this.durSecs;
    }

    public final Set getFromTmdb() {
        return this.fromTmdb;
    }

    public final String getGenre() {
        return this.genre;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; the Strings
     * and fromTmdb go through Intrinsics.areEqual, and the three numbers through primitive
     * comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Facts)) {
            return false;
        }
        Facts other = (Facts) o;
        if (!Intrinsics.areEqual(this.poster, other.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posterAlt, other.posterAlt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop, other.backdrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plot, other.plot)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cast, other.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genre, other.genre)) {
            return false;
        }
        if (Double.compare(this.rating, other.rating) != 0) {
            return false;
        }
        if (this.durSecs != other.durSecs) {
            return false;
        }
        if (this.seasons != other.seasons) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trailer, other.trailer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromTmdb, other.fromTmdb)) {
            return false;
        }
        return true;
    }

    public final String getPlot() {
        return this.plot;
    }

    public final String getPoster() {
        return this.poster;
    }

    public final double getRating() {
        return this.rating;
    }

    /**
     * Folds poster through trailer with factor 31 using LazyListUtils.combineHash and
     * HashMath.combine, then adds fromTmdb's hash; it draws on the same fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        return this.fromTmdb.hashCode() + LazyListUtils.combineHash(this.trailer, HashMath.combine(this.seasons, HashMath.combine(this.durSecs, (Double.hashCode(this.rating) + LazyListUtils.combineHash(this.genre, LazyListUtils.combineHash(this.cast, LazyListUtils.combineHash(this.plot, LazyListUtils.combineHash(this.backdrop, LazyListUtils.combineHash(this.posterAlt, this.poster.hashCode() * 31, 31), 31), 31), 31), 31)) * 31, 31), 31), 31);
    }

    public final String getTrailer() {
        return this.trailer;
    }

    /**
     * Lists every field in declaration order, including the full plot and cast text.
     */
    @Override
    public final String toString() {
        return "Facts(poster=" + this.poster + ", posterAlt=" + this.posterAlt + ", backdrop=" + this.backdrop + ", plot=" + this.plot + ", cast=" + this.cast + ", genre=" + this.genre + ", rating=" + this.rating + ", durSecs=" + this.durSecs + ", seasons=" + this.seasons + ", trailer=" + this.trailer + ", fromTmdb=" + this.fromTmdb + ")";
    }
}
