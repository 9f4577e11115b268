/*
 * An immutable bundle of a group list, a group map, favorite and reminder sets, a language list
 * and a scanned flag, with equality and hashing over all six fields.
 */
package app.player;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TvMeta {
    public final List groups;
    public final Map groupMap;
    public final Set favorites;
    public final List languages;
    public final Set reminders;
    public final boolean scanned;

    /**
     * Checks groups, favorites, groupMap, reminders, languages, then scanned, returning false at
     * the first mismatch; the same instance is equal at once.
     */
    public boolean equals(Object object) {
        if(this != object) {
            if(!(object instanceof TvMeta)) {
                return false;
            }
            if(!(k4.h_2.a(groups, ((TvMeta)object).groups))) return false;
            if(!(k4.h_2.a(favorites, ((TvMeta)object).favorites))) return false;
            if(!(k4.h_2.a(groupMap, ((TvMeta)object).groupMap))) return false;
            if(!(k4.h_2.a(reminders, ((TvMeta)object).reminders))) return false;
            if(!(k4.h_2.a(languages, ((TvMeta)object).languages))) return false;
            if(!(scanned == ((TvMeta)object).scanned)) return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds with multiplier 31 in the order groups, favorites, groupMap, reminders, languages,
        // scanned; any null collection throws.
        return Boolean.hashCode(scanned) + ((languages.hashCode() + ((((favorites.hashCode() + groups.hashCode() * 0x1F) * 0x1F) + groupMap.hashCode()) * 0x1F + reminders.hashCode()) * 0x1F)) * 0x1F;
    }

    public String toString() {
        // Labels here are shortened (favs, gmap, rems, langs) and differ from the field names.
        return "TvMeta(groups=" + groups + ", favs=" + favorites + ", gmap=" + groupMap + ", rems=" + reminders + ", langs=" + languages + ", scanned="
                + scanned + ")";
    }

    /**
     * The parameter order (groups, favorites, groupMap, reminders, languages, scanned) differs from
     * the field declaration order.
     */
    public TvMeta(List list, Set favorites, Map groupMap, Set reminders, List languages,
            boolean z) {
        super();
        this.groups = list;
        this.favorites = favorites;
        this.groupMap = groupMap;
        this.reminders = reminders;
        this.languages = languages;
        this.scanned = z;
    }
}
