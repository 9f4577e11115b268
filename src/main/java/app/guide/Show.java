/*
 * Immutable record for one show listing: id, name, group, position, cover image, rating, year,
 * plot, genre and release text. The full constructor sets all ten fields. The short one fills
 * fixed defaults and uses a bit mask to blank selected values. equals, hashCode and toString each
 * cover all ten fields, so two shows match only when every field matches.
 */
package app.guide;

import hashing.HashMath;
import kotlin.jvm.internal.Intrinsics;
import lazylist.internal.LazyListUtils;

public final class Show {
    public final String id;
    public final String name;
    public final String group;
    public final int order;
    public final String cover;
    public final double rating;
    public final String year;
    public final String plot;
    public final String genre;
    public final String released;

    // bits of mask pick the default for rating, year and released
    public Show(String id, String name, int order, double rating, String year, String released, int mask) {
        // Group is always "g" here, and cover, plot and genre are always empty. Example: mask 96
        // (32 | 64) gives rating 0.0 and an empty year but keeps released, while mask 0 keeps all
        // three passed values.
        this(id, name, "g", order, "", (mask & 32) != 0 ? 0.0d : rating, (mask & 64) != 0 ? "" : year, "", "", (mask & 512) != 0 ? "" : released);
    }

    public final String getCover() {
        return this.cover;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPlot() {
        return this.plot;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Show)) {
            return false;
        }
        Show show = (Show) obj;
        String shoId = show.id;
        if (!Intrinsics.areEqual(this.id, shoId)) {
            return false;
        }
        String shoName = show.name;

        if (!Intrinsics.areEqual(this.name, shoName)) {
            return false;
        }
        String shoGroup = show.group;
        if (!Intrinsics.areEqual(this.group, shoGroup)) {
            return false;
        }
        int shoOrder = show.order;
        if (this.order != shoOrder) {
            return false;
        }
        String shoCover = show.cover;
        if (!Intrinsics.areEqual(this.cover, shoCover)) {
            return false;
        }
        double shoRating = show.rating;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the Double.hashCode used in hashCode.
        if (Double.compare(this.rating, shoRating) != 0) {
            return false;
        }
        String shoYear = show.year;
        if (!Intrinsics.areEqual(this.year, shoYear)) {
            return false;
        }
        String shoPlot = show.plot;
        if (!Intrinsics.areEqual(this.plot, shoPlot)) {
            return false;
        }
        String shoGenre = show.genre;
        if (!Intrinsics.areEqual(this.genre, shoGenre)) {
            return false;
        }
        String shoReleased = show.released;
        if (!Intrinsics.areEqual(this.released, shoReleased)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The fold starts from the id hash (0 when null) times 31, then mixes in name, group,
        // order and cover in turn, passing 31 at each step. The rating hash is then added and the
        // sum multiplied by 31, year, plot and genre are mixed in the same way, and released's
        // hash is added last.
        return this.released.hashCode() + LazyListUtils.combineHash(this.genre, LazyListUtils.combineHash(this.plot, LazyListUtils.combineHash(this.year, (Double.hashCode(this.rating) + LazyListUtils.combineHash(this.cover, HashMath.combineIntHash(this.order, LazyListUtils.combineHash(this.group, LazyListUtils.combineHash(this.name, (this.id == null ? 0 : this.id.hashCode()) * 31, 31), 31), 31), 31)) * 31, 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashMath.appendAndBuild(new StringBuilder("Show(id=").append(this.id).append(", name=").append(this.name).append(", group=").append(this.group).append(", order=").append(this.order).append(", cover=").append(this.cover).append(", rating=").append(this.rating).append(", year=").append(this.year).append(", plot=").append(this.plot).append(", genre=").append(this.genre).append(", released="), this.released, ")");
    }

    /**
     * cover, year, plot, genre and released are checked non-null, while id, name and group are
     * stored unchecked; equals compares every field with null-safe areEqual.
     */
    public Show(String id, String name, String group, int order, String cover, double rating, String year, String plot, String genre, String released) {
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(plot, "plot");
        Intrinsics.checkNotNullParameter(genre, "genre");
        Intrinsics.checkNotNullParameter(released, "released");
        this.id = id;
        this.name = name;
        this.group = group;
        this.order = order;
        this.cover = cover;
        this.rating = rating;
        this.year = year;
        this.plot = plot;
        this.genre = genre;
        this.released = released;
    }
}
