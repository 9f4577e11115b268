/*
 * Applies preferred audio and subtitle languages to a player's tracks. applyLanguage reads both
 * preferences and calls describeSelection, which acts at most once per key and calls selectTrack
 * for each track type. selectTrack collects the tracks of one type, leaves them alone when a
 * matching track is already selected, and otherwise selects the first supported match.
 */
package app.player;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSelectionHelper {
    /**
     * Key of the last call that reached a track group of type 1 or 3; a repeat of that key returns
     * empty text without touching the player.
     */
    public String lastKey;

    public TrackSelectionHelper() {
    }

    public TrackSelectionHelper(int unused) {
    }

    public static void applyLanguage(TrackSelectionHelper helper, y1.M_2 source, String code) {
        SharedPreferences prefs = AppSettings.prefs;
        helper.describeSelection(source, code, AppSettings.getAudioLang(), AppSettings.getSubLang());
    }

    public static boolean selectTrack(y1.M_2 source, int type, String code) {
        L3.G_2 groups = source.o().a();
        k4.Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        ArrayList list = new ArrayList<>();
        Iterator iterator = groups.iterator();
        int groupIndex = 0;
        Object found;
        TrackOption chosen;
        while (true) {
            boolean hasNext = iterator.hasNext();
            chosen = null;
            found = null;
            if (!hasNext) {
                break;
            }
            Object item = iterator.next();
            // groupIndex counts every group, not only matching ones, so a TrackOption's group
            // indexes groups directly when the choice is applied.
            int nextIndex = groupIndex + 1;
            if (groupIndex < 0) {
                X3.o_2.c0();
                throw null;
            }
            y1.Z_2 entry = (y1.Z_2) item;
            if (entry.c() == type) {
                for (int trackIndex = 0; trackIndex < entry.a; trackIndex++) {
                    y1.o_2 format = entry.b(trackIndex);
                    k4.Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                    boolean selected = entry.d(trackIndex);
                    boolean supported = entry.e(trackIndex);
                    String language = format.d;
                    String label = format.b;
                    list.add(new TrackOption(groupIndex, trackIndex, language, label, selected, supported));
                }
            }
            groupIndex = nextIndex;
        }
        k4.Intrinsics.checkNotNullParameter(code, "code");
        // nothing to change when a matching track is already selected
        label: {
            if (!list.isEmpty()) {
                Iterator iterator2 = list.iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    TrackOption track = (TrackOption) next;
                    if (track.selected) {
                        Object groupsValue = LanguageCodes.languageGroups;
                        if (LanguageCodes.matchesLanguage(code, track.language, track.label)) {
                            // Leaving here keeps found null, so selectTrack returns false when a
                            // matching track is already selected, just as when none matches.
                            break label;
                        }
                    }
                }
            }
            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                Object next = iterator2.next();
                TrackOption track = (TrackOption) next;
                // Unsupported tracks are skipped even when their language matches, and the first
                // supported match in group and track order wins. If that match sits at group 1,
                // track 2 and no selected track matches, the change targets groups.get(1) at index
                // 2 and the method returns true.
                if (track.supported) {
                    Object groupsValue = LanguageCodes.languageGroups;
                    if (LanguageCodes.matchesLanguage(code, track.language, track.label)) {
                        found = next;
                        break;
                    }
                }
            }
            chosen = (TrackOption) found;
            found = chosen;
        }
        if (found == null) {
            return false;
        }
        source.E(source.G().a().f(
                new y1.V_2(((y1.Z_2) groups.get(chosen.group)).a(), chosen.index)).a());
        return true;
    }

    public final String describeSelection(y1.M_2 source, String key, String audio, String sub) {
        k4.Intrinsics.checkNotNullParameter(source, "p");
        k4.Intrinsics.checkNotNullParameter(key, "key");
        k4.Intrinsics.checkNotNullParameter(audio, "audio");
        k4.Intrinsics.checkNotNullParameter(sub, "sub");
        if (key.equals(this.lastKey)) {
            return "";
        }
        L3.G_2 groups = source.o().a;
        k4.Intrinsics.checkNotNullExpressionValue(groups, "getGroups(...)");
        if (!groups.isEmpty()) {
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                int type = ((y1.Z_2) iterator.next()).b.c;
                // Only the first group of type 1 or 3 counts: it marks the key as handled and the
                // method returns, so while no such group exists lastKey stays unset and a later
                // call with the same key tries again.
                if (type != 1 && type != 3) {
                    continue;
                }
                this.lastKey = key;
                ArrayList list = new ArrayList<>();
                if (audio.length() > 0 && selectTrack(source, 1, audio)) {
                    list.add("sound");
                }
                // An empty preference skips its step, and the subtitle step is also skipped when
                // source.G().t contains 3; a label is collected only when selectTrack reports a
                // change.
                if (sub.length() > 0 && !source.G().t.contains(3) && selectTrack(source, 3, sub)) {
                    list.add("subtitles");
                }
                return X3.n_2.v0(list, " + ", null, null, null, 62);
            }
        }
        return "";
    }
}
