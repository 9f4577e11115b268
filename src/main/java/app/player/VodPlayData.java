/*
 * Immutable bundle describing a VOD playlist to play, compared and hashed by value over all nine
 * fields. SwitchPlayerJob reads items, titles and exts with one shared index, so those three lists
 * are expected to have matching sizes.
 */
package app.player;

import java.util.List;

import hashing.HashMath;
import lang.Checks;
import strings.StringHash;

public final class VodPlayData {

    public final String title;

    public final String icon;

    /**
     * SwitchPlayerJob reads these elements as W3.g.
     */
    public final List items;

    public final List titles;

    public final int start;

    public final long startMs;

    public final String ref;

    public final List exts;

    /**
     * The only field that hashCode treats as nullable: a null value contributes 0.
     */
    public final SubtitleInfo subs;

    /**
     * title, icon and ref are checked for null here. The lists are not, but hashCode dereferences
     * items, titles and exts, so a null list fails there.
     */
    public VodPlayData(String title, String icon, List items, List titles, int start, long startMs, String ref, List exts, SubtitleInfo subs) {
        Checks.checkParam(title, "title");
        Checks.checkParam(icon, "icon");
        Checks.checkParam(ref, "ref");
        this.title = title;
        this.icon = icon;
        this.items = items;
        this.titles = titles;
        this.start = start;
        this.startMs = startMs;
        this.ref = ref;
        this.exts = exts;
        this.subs = subs;
    }

    public final String getRef() {
        return this.ref;
    }

    public final SubtitleInfo getSubs() {
        return this.subs;
    }

    public final String getTitle() {
        return this.title;
    }

    public final List getTitles() {
        return this.titles;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut; otherwise the fields are compared in declaration order and the first
        // mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodPlayData)) {
            return false;
        }
        VodPlayData other2 = (VodPlayData) other;
        if (!Checks.safeEquals(this.title, other2.title)) {
            return false;
        }
        if (!Checks.safeEquals(this.icon, other2.icon)) {
            return false;
        }
        if (!Checks.safeEquals(this.items, other2.items)) {
            return false;
        }
        if (!Checks.safeEquals(this.titles, other2.titles)) {
            return false;
        }
        if (this.start != other2.start) {
            return false;
        }
        if (this.startMs != other2.startMs) {
            return false;
        }
        if (!Checks.safeEquals(this.ref, other2.ref)) {
            return false;
        }
        if (!Checks.safeEquals(this.exts, other2.exts)) {
            return false;
        }
        if (!Checks.safeEquals(this.subs, other2.subs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The running value is folded with each field using factor 31, with StringHash and
        // HashMath for the string and numeric fields, in the same field order as equals.
        int result = this.title.hashCode() * 31;
        int iIcon = StringHash.mix(this.icon, result, 31);
        int iItems = (this.items.hashCode() + iIcon) * 31;
        int iTitles = (this.titles.hashCode() + iItems) * 31;
        int iStart = HashMath.mixLong(HashMath.mixInt(this.start, iTitles, 31), 31, this.startMs);
        int iRef = StringHash.mix(this.ref, iStart, 31);
        int iHashCode = (this.exts.hashCode() + iRef) * 31;
        SubtitleInfo subtitleInfo = this.subs;
        return iHashCode + (subtitleInfo == null ? 0 : subtitleInfo.hashCode());
    }

    @Override
    public final String toString() {
        // The output starts with "VodPlay(" rather than the class name, which matters when
        // searching logs.
        return "VodPlay(title=" + this.title + ", icon=" + this.icon + ", items=" + this.items + ", titles=" + this.titles + ", start=" + this.start + ", startMs=" + this.startMs + ", ref=" + this.ref + ", exts=" + this.exts + ", subs=" + this.subs + ")";
    }
}
