/*
 * Immutable record of one episode's metadata. Its equals compares all nine fields, and its
 * hashCode folds the same fields in the same order with multiplier 31, so equal episodes hash
 * alike.
 */
package app.guide;

import hashing.StringHash;
import support.Outlines;

public final class Episode {
    public final String extension;
    public final int season;
    public final int durationSecs;
    public final String plot;
    public final String title;
    public final double rating;
    public final String id;
    public final String image;
    public final int number;

    public Episode(String id, int season, int number, String title, String extension, String plot, int durationSecs, String image, double rating) {
        k4.h_2.e(plot, "plot");
        this.id = id;
        this.season = season;
        this.number = number;
        this.title = title;
        this.extension = extension;
        this.plot = plot;
        this.durationSecs = durationSecs;
        this.image = image;
        this.rating = rating;
    }

    /**
     * Getters exist only for id, number, season and title; the other fields are read directly as
     * public finals.
     */
    public final String getId() {
        return id;
    }

    public final int getNumber() {
        return number;
    }

    public final int getSeason() {
        return season;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Episode)) {
            return false;
        }
        Episode other = (Episode) o;
        if (!k4.h_2.a(id, other.id)) {
            return false;
        }
        if (season != other.season) {
            return false;
        }
        if (number != other.number) {
            return false;
        }
        if (!k4.h_2.a(title, other.title)) {
            return false;
        }
        if (!k4.h_2.a(extension, other.extension)) {
            return false;
        }
        if (!k4.h_2.a(plot, other.plot)) {
            return false;
        }
        if (durationSecs != other.durationSecs) {
            return false;
        }
        if (!k4.h_2.a(image, other.image)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // the Double.hashCode used below.
        return Double.compare(rating, other.rating) == 0;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so hashing needs a non-null id even though equals
        // accepts null ids.
        int result = id.hashCode() * 31;
        result = Outlines.mixInt(season, result, 31);
        result = Outlines.mixInt(number, result, 31);
        result = StringHash.mix(title, result, 31);
        result = StringHash.mix(extension, result, 31);
        result = StringHash.mix(plot, result, 31);
        result = Outlines.mixInt(durationSecs, result, 31);
        result = StringHash.mix(image, result, 31);
        // Double.hashCode agrees with Double.compare, so two NaN ratings still give equal hashes.
        return Double.hashCode(rating) + result;
    }

    @Override
    public final String toString() {
        // number and extension print under the short labels num and ext; every other field prints
        // under its own name.
        return "Episode(id=" + id + ", season=" + season + ", num=" + number + ", title=" + title + ", ext=" + extension
                + ", plot=" + plot + ", durationSecs=" + durationSecs + ", image=" + image + ", rating=" + rating + ")";
    }

}
