/*
 * Immutable VOD movie record: id, name, group, order, icon, rating, added time, extension, year,
 * URL and release text. A full constructor sets all eleven fields, and a mask constructor replaces
 * chosen ones with defaults before delegating to it. equals, hashCode and toString cover every
 * field, and three getters expose ext, icon and url.
 */
package app.guide;

import java.util.Objects;

/** VOD movie entry. */
public final class Movie {
    public final String id;
    public final String name;
    public final String group;
    public final int order;
    public final String icon;
    public final double rating;
    public final long added;
    public final String ext;       // mp4 by default
    public final String year;
    public final String url;
    public final String released;

    public Movie(String id, String name, String group, int order, String icon, double rating, long added, String ext, String year, String url, String released) {
        this.id = id; this.name= name; this.group = group; this.order = order; this.icon = icon; this.rating = rating; this.added = added; this.ext = ext; this.year = year; this.url = url; this.released = released;
    }

    // Bits 0x10..0x400 of defaultsMask select the defaults for icon through released.
    public Movie(String id, String name, String group, int order, String icon, double rating, long added, String ext, String year, String url, String released, int defaultsMask) {
        // Each bit replaces one argument: 0x10 icon "", 0x20 rating 0.0, 0x40 added 0, 0x80 ext
        // "mp4", 0x100 year "", 0x200 url "", 0x400 released "". Example: mask 0x90 clears icon
        // and sets ext to mp4. Bits below 0x10 change nothing, so id, name, group and order are
        // taken as passed.
        this(id, name, group, order, (defaultsMask & 0x10) != 0 ? "" : icon, (defaultsMask & 0x20) != 0 ? 0.0 : rating, (defaultsMask & 0x40) != 0 ? 0L : added,
                (defaultsMask & 0x80) != 0 ? "mp4" : ext, (defaultsMask & 0x100) != 0 ? "" : year, (defaultsMask & 0x200) != 0 ? "" : url,
                (defaultsMask & 0x400) != 0 ? "" : released);
    }

    public String getExt() { return this.ext; }
    public String getIcon() { return this.icon; }
    public String getUrl() { return this.url; }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Movie)) return false;
        Movie that = (Movie) o;
        // rating is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        return Objects.equals(this.id, that.id) &&
               Objects.equals(this.name, that.name) &&
               Objects.equals(this.group, that.group) &&
               this.order == that.order &&
               Objects.equals(this.icon, that.icon) &&
               Double.compare(this.rating, that.rating) == 0 &&
               this.added == that.added &&
               Objects.equals(this.ext, that.ext) &&
               Objects.equals(this.year, that.year) &&
               Objects.equals(this.url, that.url) &&
               Objects.equals(this.released, that.released);
    }

    /**
     * Folds all eleven fields with multiplier 31 in declaration order, hashing order, rating and
     * added through their boxed types.
     */
    @Override public int hashCode() {
        int h = id.hashCode();
        h = h * 31 + name.hashCode();
        h = h * 31 + group.hashCode();
        h = h * 31 + Integer.hashCode(order);
        h = h * 31 + icon.hashCode();
        h = h * 31 + Double.hashCode(rating);
        h = h * 31 + Long.hashCode(added);
        h = h * 31 + ext.hashCode();
        h = h * 31 + year.hashCode();
        h = h * 31 + url.hashCode();
        h = h * 31 + released.hashCode();
        return h;
    }

    @Override public String toString() {
        return "Movie" + "(id=" + id + ", name=" + name + ", group=" + group + ", order=" + order + ", icon=" + icon + ", rating=" + rating + ", added=" + added + ", ext=" + ext + ", year=" + year + ", url=" + url + ", released=" + released + ")";
    }
}
