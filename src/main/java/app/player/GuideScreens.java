package app.player;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

/**
 * Helpers of the guide screens.
 */
public final class GuideScreens {
    private GuideScreens() {
    }

    /**
     * The media item for a stream URL; a .m3u8 URL is marked HLS, as PlayerEffect does. The
     * callers pass drm false: no DRM configuration is attached.
     */
    public static y1.y_2 buildMediaItem(String url, boolean drm) {
        return y1.y_2.of(new MediaItem.Builder().setUri(url)
                .setMimeType(url.endsWith(".m3u8") ? MimeTypes.APPLICATION_M3U8 : null).build());
    }

    /**
     * The sort list: title, then each SortRow of options with the current key selected in its
     * descending way; onPick gets the picked row's key and its way, onDismiss Back
     * (VodBrowserKt.SortMenu).
     */
    public static void showSortMenu(String current, java.util.List options, String title, boolean descending,
            j4.Function2 onPick, j4.a_2 onDismiss, J.r_2 composer, int changed) {
        VodBrowserKt.SortMenu(current, options, title, descending, onPick, onDismiss, composer, changed & 1);
    }

    /** A sort-list row (SortOptionRow), as the sort lists' row lambdas draw it; focus goes to the selected row. */
    public static void sortRow(SortRow row, boolean selected, boolean descending, a0.p_2 focus, j4.a_2 onClick,
            J.r_2 composer, int changed) {
        SortOptionRowKt.SortOptionRow(row, selected, descending, focus != null ? focus.a : null, (kotlin.jvm.functions.Function0) onClick, composer, changed);
    }

    /**
     * Labels of the player's tracks of one type (1 audio, 3 text), in the player's order. For text
     * an "Off" entry comes first whenever there is a track at all.
     */
    public static java.util.List<String> listTrackOptions(androidx.media3.exoplayer.ExoPlayer player, int type) {
        java.util.List<String> options = new java.util.ArrayList<>();
        java.util.List<int[]> refs = trackRefs(player, type);
        if (type == androidx.media3.common.C.TRACK_TYPE_TEXT && !refs.isEmpty()) {
            options.add("Off");
        }
        androidx.media3.common.Tracks tracks = player.getCurrentTracks();
        for (int[] ref : refs) {
            options.add(trackLabel(tracks.getGroups().get(ref[0]).getTrackFormat(ref[1]), refs.indexOf(ref) + 1));
        }
        return options;
    }

    /** PlaylistListView.sortArrowHeader for callers holding a plain Composer. */
    public static void sortArrowHeader(String label, boolean descending, boolean active, long color, int fontSize, boolean muted,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        PlaylistListView.sortArrowHeader(label, descending, active, color, fontSize, muted, J.r_2.of(composer), changed, defaults);
    }

    /**
     * The player's supported tracks of one type (1 audio, 3 text) as (label, group index, track index),
     * in the player's order, with no "Off" entry.
     */
    public static java.util.ArrayList<TrackSelection> listTrackOptions(y1.M_2 player, int type) {
        java.util.ArrayList<TrackSelection> options = new java.util.ArrayList<>();
        androidx.media3.common.Tracks tracks = player.getCurrentTracks();
        for (int[] ref : trackRefs(player, type)) {
            options.add(new TrackSelection(trackLabel(tracks.getGroups().get(ref[0]).getTrackFormat(ref[1]), options.size() + 1), ref[0], ref[1]));
        }
        return options;
    }

    public static java.util.ArrayList<TrackSelection> listTrackOptions(F1.E_2 player, int type) {
        return listTrackOptions((y1.M_2) player, type);
    }

    /** Index into listTrackOptions(player, type) as TrackSelections of the selected track; -1 when none is selected. */
    public static int selectedTrackIndex(y1.M_2 player, int type) {
        java.util.List<int[]> refs = trackRefs(player, type);
        java.util.List<androidx.media3.common.Tracks.Group> groups = player.getCurrentTracks().getGroups();
        for (int i = 0; i < refs.size(); i++) {
            int[] ref = refs.get(i);
            if (groups.get(ref[0]).isTrackSelected(ref[1])) {
                return i;
            }
        }
        return -1;
    }

    /** The label of the selected track of that type; "Off" for text with none selected, "" when there is none. */
    public static String currentTrackLabel(androidx.media3.exoplayer.ExoPlayer player, int type) {
        java.util.List<String> options = listTrackOptions(player, type);
        int index = selectedOption(player, type);
        return index >= 0 && index < options.size() ? options.get(index) : "";
    }

    /**
     * One step back or forward through the indexes first..count-1, wrapping around; first is -1 when
     * the list starts with "off" (subtitles / sound off), else 0.
     */
    public static int nextCyclicIndex(int current, int count, int first, boolean back) {
        if (back) {
            return current - 1 < first ? count - 1 : current - 1;
        }
        return current + 1 > count - 1 ? first : current + 1;
    }

    /** Selects the option delta steps on from the current one (wrapping around) and returns its label. */
    public static String cycleTrack(androidx.media3.exoplayer.ExoPlayer player, int type, int delta) {
        java.util.List<String> options = listTrackOptions(player, type);
        if (options.isEmpty()) {
            return "";
        }
        int current = Math.max(selectedOption(player, type), 0);
        int next = Math.floorMod(current + delta, options.size());
        boolean text = type == androidx.media3.common.C.TRACK_TYPE_TEXT;
        androidx.media3.common.TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
        if (text && next == 0) {
            builder.clearOverridesOfType(type).setTrackTypeDisabled(type, true);
        } else {
            int[] ref = trackRefs(player, type).get(text ? next - 1 : next);
            androidx.media3.common.Tracks.Group group = player.getCurrentTracks().getGroups().get(ref[0]);
            builder.setTrackTypeDisabled(type, false)
                    .setOverrideForType(new androidx.media3.common.TrackSelectionOverride(group.getMediaTrackGroup(), ref[1]));
        }
        player.setTrackSelectionParameters(builder.build());
        return options.get(next);
    }

    // (group index, track index) of each supported track of the type.
    private static java.util.List<int[]> trackRefs(androidx.media3.common.Player player, int type) {
        java.util.List<int[]> refs = new java.util.ArrayList<>();
        java.util.List<androidx.media3.common.Tracks.Group> groups = player.getCurrentTracks().getGroups();
        for (int g = 0; g < groups.size(); g++) {
            androidx.media3.common.Tracks.Group group = groups.get(g);
            if (group.getType() != type) {
                continue;
            }
            for (int t = 0; t < group.length; t++) {
                if (group.isTrackSupported(t)) {
                    refs.add(new int[]{g, t});
                }
            }
        }
        return refs;
    }

    // Index into listTrackOptions of the selected track; -1 when nothing of that type is known. The
    // pick asked last (cycleTrack's parameters) counts first: the tracks the player reports follow it
    // only once its playback thread has chosen them.
    private static int selectedOption(androidx.media3.exoplayer.ExoPlayer player, int type) {
        java.util.List<int[]> refs = trackRefs(player, type);
        java.util.List<androidx.media3.common.Tracks.Group> groups = player.getCurrentTracks().getGroups();
        boolean text = type == androidx.media3.common.C.TRACK_TYPE_TEXT;
        androidx.media3.common.TrackSelectionParameters asked = player.getTrackSelectionParameters();
        if (text && !refs.isEmpty() && asked.disabledTrackTypes.contains(type)) {
            return 0;
        }
        for (int i = 0; i < refs.size(); i++) {
            int[] ref = refs.get(i);
            androidx.media3.common.TrackSelectionOverride o = asked.overrides.get(groups.get(ref[0]).getMediaTrackGroup());
            if (o != null && o.trackIndices.contains(ref[1])) {
                return text ? i + 1 : i;
            }
        }
        for (int i = 0; i < refs.size(); i++) {
            int[] ref = refs.get(i);
            if (groups.get(ref[0]).isTrackSelected(ref[1])) {
                return text ? i + 1 : i;
            }
        }
        return text && !refs.isEmpty() ? 0 : -1;
    }

    // The track's own label, else its language's name, else "Track n".
    private static String trackLabel(androidx.media3.common.Format format, int number) {
        if (format.label != null && !format.label.isEmpty()) {
            return format.label;
        }
        if (format.language != null && !format.language.isEmpty() && !format.language.equals("und")) {
            String name = new java.util.Locale(format.language).getDisplayLanguage();
            return name.isEmpty() ? format.language : name;
        }
        return "Track " + number;
    }

    /**
     * Stores the public (★) guide picked for a channel in the provider's "starPicks_" map: a code
     * takes that guide, "-" marks the channel as having none, "" drops the pick. onResult then
     * gets the code.
     */
    public static void saveStarPick(app.guide.Provider provider, app.guide.Channel channel,
            kotlin.jvm.functions.Function1 onResult, String code) {
        android.content.SharedPreferences prefs = AppSettings.prefs;
        if (prefs != null) {
            String key = "starPicks_" + provider.id;
            org.json.JSONObject picks;
            try {
                picks = new org.json.JSONObject(prefs.getString(key, "{}"));
            } catch (org.json.JSONException e) {
                // A damaged map starts over.
                picks = new org.json.JSONObject();
            }
            try {
                if (code.isEmpty()) {
                    picks.remove(channel.id);
                } else {
                    picks.put(channel.id, code);
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            prefs.edit().putString(key, picks.toString()).apply();
        }
        if (onResult != null) {
            onResult.invoke(code);
        }
    }

    /** A list picked from with the remote (GuideLists.FocusedList), as ComposableRenderFunction kind 1 draws it. */
    public static void FocusedList(java.util.List items, j4.Function1 onSelect, a0.p_2 focus, j4.a_2 onBack,
            J.r_2 composer, int changed) {
        GuideListsKt.FocusedList(items, (kotlin.jvm.functions.Function1) onSelect, focus != null ? focus.a : null,
                (kotlin.jvm.functions.Function0) onBack, composer, changed);
    }

    /** A list with its selected entry marked (GuideLists.SelectableList), as ComposableRenderFunction kind 2 draws it. */
    public static void SelectableList(java.util.List items, String selected, j4.Function1 onSelect, j4.a_2 onBack,
            J.r_2 composer, int changed) {
        GuideListsKt.SelectableList(items, selected, (kotlin.jvm.functions.Function1) onSelect,
                (kotlin.jvm.functions.Function0) onBack, composer, changed);
    }

    /**
     * The "★ guide coverage" screen (LockedGroupsScreens.kt StarCoverageScreen); onBack runs on Back.
     * Only the force bit of changed is handed on.
     */
    public static void starCoverageScreen(app.guide.PlayerDatabase db, app.guide.Provider provider, j4.a_2 onBack,
            J.r_2 composer, int changed) {
        LockedGroupsScreensKt.StarCoverageScreen(db, provider, (kotlin.jvm.functions.Function0) onBack, composer, changed & 1);
    }
}
