package app.player;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The user's view settings: the "flex" preference file (last provider, group and channel, layout,
 * sort orders, hints, tips, search switches, phone group shortcuts) and "flex-picture", which
 * holds a picture size for single channels.
 */
public final class PrefsStore {
    public final SharedPreferences prefs;
    public final SharedPreferences picturePrefs;

    public PrefsStore(Context context) {
        this.prefs = context.getSharedPreferences("flex", 0);
        this.picturePrefs = context.getSharedPreferences("flex-picture", 0);
    }

    // "tv" or "phone"; "" until the user picks one.
    public final String getLayout() {
        String layout = prefs.getString("layout", "");
        return layout != null ? layout : "";
    }

    public final void setLayout(String layout) {
        prefs.edit().putString("layout", layout).apply();
    }

    // The group (or typed filter) last shown for a provider. The unprefixed key follows the
    // provider written last, which is the one in use.
    public final String getLastGroup(long pid) {
        String group = prefs.getString("lastGroup_" + pid, "");
        return group != null ? group : "";
    }

    public final String getSelectedGroup(long pid) {
        return getLastGroup(pid);
    }

    public final void setLastGroup(long pid, String group) {
        prefs.edit().putString("lastGroup_" + pid, group).putString("lastGroup", group).apply();
    }

    // The live list's typed filter is kept as the provider's group.
    public final void setLiveLang(long pid, String query) {
        setLastGroup(pid, query);
    }

    public final String getLastChannel(long pid) {
        String id = prefs.getString("lastCh_" + pid, "");
        return id != null ? id : "";
    }

    public final void setLastChannel(long pid, String channelId) {
        prefs.edit().putString("lastCh_" + pid, channelId).putString("lastCh", channelId).apply();
    }

    public final void saveLastChannel(long pid, String channelId) {
        setLastChannel(pid, channelId);
    }

    // Most recent first.
    public final ArrayList<String> getPhoneGroups() {
        ArrayList<String> groups = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs.getString("phoneGroups", "[]"));
            for (int i = 0; i < array.length(); i++) {
                groups.add(array.getString(i));
            }
        } catch (JSONException e) {
            // A damaged list reads as empty.
        }
        return groups;
    }

    public final void setPhoneGroups(List<String> groups) {
        prefs.edit().putString("phoneGroups", new JSONArray(groups).toString()).apply();
    }

    // The picture size for all channels, an index into AspectModes.modes.
    public final int getPicture() {
        return prefs.getInt("picture", 0);
    }

    public final void setPicture(int mode) {
        prefs.edit().putInt("picture", mode).apply();
    }

    public final int pictureMode() {
        return getPicture();
    }

    public final void setPictureMode(int mode) {
        setPicture(mode);
    }

    // A channel's own picture size, or null when it follows the global one.
    public final Integer getChannelSortIndex(long pid, String channelId) {
        String key = pid + "_" + channelId;
        return picturePrefs.contains(key) ? picturePrefs.getInt(key, 0) : null;
    }

    public final void putChannelSort(long pid, String channelId, Integer mode) {
        String key = pid + "_" + channelId;
        if (mode == null) {
            picturePrefs.edit().remove(key).apply();
        } else {
            picturePrefs.edit().putInt(key, mode).apply();
        }
    }

    // Puts back a snapshot of the per-channel sizes taken with picturePrefs.getAll().
    public final void restoreBackup(Map<String, ?> snapshot) {
        SharedPreferences.Editor editor = picturePrefs.edit().clear();
        for (Map.Entry<String, ?> entry : snapshot.entrySet()) {
            if (entry.getValue() instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) entry.getValue());
            }
        }
        editor.apply();
    }

    // The VOD order ("vodSort2"). Older versions kept a 0-3 "vodSort", which maps 0→0, 1→1,
    // 2→3, 3→4.
    public final int vodSort() {
        if (prefs.contains("vodSort2")) {
            return prefs.getInt("vodSort2", 0);
        }
        switch (prefs.getInt("vodSort", 0)) {
            case 1: return 1;
            case 2: return 3;
            case 3: return 4;
            default: return 0;
        }
    }

    public final boolean vodSortReversed() {
        return prefs.getBoolean("vodSortRev", false);
    }

    // Series follow the VOD order until they get their own.
    public final int showSort() {
        return prefs.contains("showSort") ? prefs.getInt("showSort", 0) : vodSort();
    }

    // Before the VOD order changes, series keep the order they had so far.
    public final void ensureSortDefaults() {
        if (!prefs.contains("showSort")) {
            prefs.edit().putInt("showSort", vodSort()).putBoolean("showSortRev", vodSortReversed()).apply();
        }
    }

    public final void refresh() {
        ensureSortDefaults();
    }

    public final boolean showHints() {
        return prefs.getBoolean("hints", true);
    }

    // The TV tips were seen to the end or closed.
    public final void setTipsTv() {
        prefs.edit().putBoolean("tipsTv", true).apply();
    }

    // The five search switches, under "search_" + the option key.
    public final SearchPrefs getFilters() {
        return new SearchPrefs(
                prefs.getBoolean("search_voice", false),
                prefs.getBoolean("search_history", true),
                prefs.getBoolean("search_favFirst", true),
                prefs.getBoolean("search_past", false),
                prefs.getBoolean("search_stay", false));
    }
}
