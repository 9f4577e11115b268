package json;

import app.guide.Channel;
import app.guide.SubtitleGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the "js" part of MAG/Stalker portal answers. Portal ids are prefixed so they cannot clash
 * with playlist ids: channel "7" becomes "p7", genre "3" becomes group "g3".
 */
public final class JsonParser {
    private JsonParser() {
    }

    /**
     * The genres of itv/get_genres, a list of {id, title}. The "*" entry ("All") is not a real
     * group and is dropped.
     */
    public static List parseGroups(Object js) {
        ArrayList groups = new ArrayList();
        if (!(js instanceof JSONArray)) {
            return groups;
        }
        JSONArray array = (JSONArray) js;
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String id = item.optString("id");
            if (id.isEmpty() || id.equals("*")) {
                continue;
            }
            groups.add(new SubtitleGroup("g" + id, item.optString("title"), groups.size()));
        }
        return groups;
    }

    /**
     * The channels of get_all_channels or one get_ordered_list page: {data: [...]}. The link is
     * the portal's cmd as given; it is turned into a stream link when played.
     */
    public static List parseChannels(Object js) {
        ArrayList channels = new ArrayList();
        JSONArray data = js instanceof JSONObject ? ((JSONObject) js).optJSONArray("data") : null;
        if (data == null) {
            return channels;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String id = item.optString("id");
            if (id.isEmpty()) {
                continue;
            }
            int number;
            try {
                number = Integer.parseInt(item.optString("number").trim());
            } catch (NumberFormatException e) {
                number = 0;
            }
            channels.add(new Channel("p" + id, item.optString("name"), "g" + item.optString("tv_genre_id"),
                    channels.size(), number, item.optString("logo"), item.optString("xmltv_id"), 0,
                    item.optString("cmd"), ""));
        }
        return channels;
    }
}
