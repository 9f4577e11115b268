/*
 * Holds five on/off search settings as an immutable value, plus a static table describing each
 * setting for display. options lists each setting as a Triple of key, title and description, and
 * isEnabled maps the same keys back to the flags, so a settings list can walk options and read
 * each switch by key. Changes are made by copying: copy$default builds a new instance with
 * selected flags replaced.
 */
package app.player;

import java.util.List;
import base.Triple;
import collections.Lists;
import util.HashMath;

public final class SearchPrefs {
    public final boolean favFirst;
    public final boolean history;
    public final boolean pastNoCatchup;
    public final boolean stay;
    public final boolean voice;

    /**
     * The key "past" is the one that does not match its field name; isEnabled maps it to
     * pastNoCatchup.
     */
    public static final List options = Lists.listOf(new Triple[]{new Triple("voice", "Prefer voice search", "Search opens with the microphone listening"), new Triple("history", "Show search history", "Your last searches show while the box is empty"), new Triple("favFirst", "Show favorite channels first", "Your favorite channels come first in Channels and Programs"), new Triple("past", "Show past programs without catch-up", "Shows that ended and can't be watched again"), new Triple("stay", "Stay on search screen when switching channels", "A channel picked plays behind the search; pick it again for full screen")});

    public SearchPrefs(boolean voice, boolean history, boolean favFirst, boolean pastNoCatchup, boolean stay) {
        this.voice = voice;
        this.history = history;
        this.favFirst = favFirst;
        this.pastNoCatchup = pastNoCatchup;
        this.stay = stay;
    }

    /**
     * Each set bit in the mask keeps that flag from searchPrefs and ignores the passed value: 1
     * voice, 2 history, 4 favFirst, 8 pastNoCatchup, 16 stay. Example: mask 29 with z2 = true
     * keeps every flag except history, which becomes true.
     */
    public static SearchPrefs copy$default(SearchPrefs searchPrefs, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, int i) {
        if ((i & 1) != 0) {
            z = searchPrefs.voice;
        }
        if ((i & 2) != 0) {
            z2 = searchPrefs.history;
        }
        if ((i & 4) != 0) {
            z3 = searchPrefs.favFirst;
        }
        if ((i & 8) != 0) {
            z4 = searchPrefs.pastNoCatchup;
        }
        if ((i & 16) != 0) {
            z5 = searchPrefs.stay;
        }
        return new SearchPrefs(z, z2, z3, z4, z5);
    }

    public final boolean getFavFirst() {
        return this.favFirst;
    }

    public final boolean getHistory() {
        return this.history;
    }

    public final boolean getPastNoCatchup() {
        return this.pastNoCatchup;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchPrefs)) {
            return false;
        }
        SearchPrefs that = (SearchPrefs) other;
        if (this.voice != that.voice) {
            return false;
        }
        if (this.history != that.history) {
            return false;
        }
        if (this.favFirst != that.favFirst) {
            return false;
        }
        if (this.pastNoCatchup != that.pastNoCatchup) {
            return false;
        }
        return this.stay == that.stay;
    }

    @Override
    public final int hashCode() {
        // The first four flags are chained through mixBoolean with 31, and stay is added last
        // outside the chain.
        int result = HashMath.mixBoolean(HashMath.mixBoolean(HashMath.mixBoolean(Boolean.hashCode(this.voice) * 31, 31, this.history), 31, this.favFirst), 31, this.pastNoCatchup);
        return Boolean.hashCode(this.stay) + result;
    }

    @Override
    public final String toString() {
        return "SearchPrefs(voice=" + this.voice + ", history=" + this.history + ", favFirst=" + this.favFirst + ", pastNoCatchup=" + this.pastNoCatchup + ", stay=" + this.stay + ")";
    }

    /**
     * Unknown keys return false; a null key throws NullPointerException, as any Java switch on a
     * String does.
     */
    public final boolean isEnabled(String key) {
        switch (key) {
            case "favFirst":
                return this.favFirst;
            case "history":
                return this.history;
            case "past":
                return this.pastNoCatchup;
            case "stay":
                return this.stay;
            case "voice":
                return this.voice;
            default:
                return false;
        }
    }
}
