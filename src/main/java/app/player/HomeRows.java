/*
 * Holds the rows of a home screen as one value: resume, recent, favourites, movies, shows, a map
 * of what is on now, and a favourite count. `equals`, `hashCode` and `toString` all use every
 * field, so two instances with equal contents compare equal and hash alike. Every object field is
 * dereferenced, so a null field makes these three methods throw `NullPointerException`.
 */
package app.player;

import java.util.List;
import java.util.Map;

import lazylist.internal.LazyListUtils;

public final class HomeRows {
    public final Object resume;
    public final List recent;
    public final List favs;
    public final Object movies;
    public final Object shows;
    public final Map nowOn;
    public final int favCount;

    public HomeRows(List list, List list2, List list3, List list4, List list5, Map map, int i) {
        this.resume = list;
        this.recent = list2;
        this.favs = list3;
        this.movies = list4;
        this.shows = list5;
        this.nowOn = map;
        this.favCount = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeRows)) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false;
        // `favCount` is compared by value last.
        HomeRows i = (HomeRows) obj;
        Object obj2 = i.resume;
        if (!resume.equals(obj2)) {
            return false;
        }
        if (!recent.equals(i.recent)) {
            return false;
        }
        if (!favs.equals(i.favs)) {
            return false;
        }
        if (!movies.equals(i.movies)) {
            return false;
        }
        if (!shows.equals(i.shows)) {
            return false;
        }
        if (!nowOn.equals(i.nowOn)) {
            return false;
        }
        return favCount == i.favCount;
    }

    @Override
    public final int hashCode() {
        // The usual 31-multiplier chain in field order:
        // ((((((resume·31+recent)·31+favs)·31+movies)·31+shows)·31+nowOn)·31+favCount), with `int`
        // overflow wrapping silently.
        return Integer.hashCode(favCount) + ((nowOn.hashCode() + ((shows.hashCode() + ((movies.hashCode() + ((favs.hashCode() + ((recent.hashCode() + (resume.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("HomeRows(resume=");
        sb.append(resume);
        sb.append(", recent=");
        sb.append(recent);
        sb.append(", favs=");
        sb.append(favs);
        sb.append(", movies=");
        sb.append(movies);
        sb.append(", shows=");
        sb.append(shows);
        sb.append(", nowOn=");
        sb.append(nowOn);
        sb.append(", favCount=");
        // The helper appends the count and the closing ")" and returns the finished string.
        return LazyListUtils.appendIntAndString(sb, favCount, ")");
    }
}
