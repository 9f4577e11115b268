/*
 * Holds one season's number, name, cover and episode list, compared and hashed over all four.
 */
package app.guide;

import java.util.List;

public final class Season {

    public final int num;

    public final String name;
    public final String cover;
    public final List episodes;

    public Season(int num, String name, String cover, List episodes) {
        // Only name is passed to k4.h_2.e; cover and episodes are stored as given.
        k4.h_2.e(name, "name");
        this.num = num;
        this.name = name;
        this.cover = cover;
        this.episodes = episodes;
    }

    /**
     * Returns the very list the constructor received, so changes made through it show up in this
     * season's equality and hash.
     */
    public final List getEpisodes() {
        return this.episodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Season)) {
            return false;
        }
        Season season = (Season) obj;
        if (this.num != season.num || !k4.h_2.a(this.name, season.name) || !k4.h_2.a(this.cover, season.cover) || !k4.h_2.a(this.episodes, season.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // episodes is dereferenced directly, so hashing expects a non-null list, while name and
        // cover go through A.u_2.a.
        return this.episodes.hashCode() + A.u_2.a(this.cover, A.u_2.a(this.name, Integer.hashCode(this.num) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Season(num=");
        sb.append(this.num);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(")");
        return sb.toString();
    }
}
