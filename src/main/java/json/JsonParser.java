package json;

import app.guide.Channel;
import app.guide.Programme;
import app.guide.SubtitleGroup;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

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

    /**
     * The "js" part of a portal answer (a JSONObject, a JSONArray or a plain value), or null when
     * the answer has none. A body that isn't JSON throws a JSONException, so a handshake moves on
     * to its next endpoint.
     */
    public static Object parse(String body) {
        try {
            Object root = new JSONTokener(body.trim()).nextValue();
            if (!(root instanceof JSONObject)) {
                throw new org.json.JSONException("not a portal answer");
            }
            Object js = ((JSONObject) root).opt("js");
            return js == JSONObject.NULL ? null : js;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable (here the checked JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The playable link in a portal cmd such as "ffmpeg http://cdn.tv/live/1.ts": its last
     * http(s) part. An "ffrt http://localhost/..." cmd points at the box itself and gives null,
     * so the link must come from create_link.
     */
    public static String extractUrl(String cmd) {
        String[] parts = cmd.trim().split("\\s+");
        for (int i = parts.length - 1; i >= 0; i--) {
            String part = parts[i];
            String lower = part.toLowerCase(Locale.ROOT);
            if (!lower.startsWith("http://") && !lower.startsWith("https://")) {
                continue;
            }
            String host = lower.substring(lower.indexOf("://") + 3);
            if (host.startsWith("localhost") || host.startsWith("127.")) {
                return null;
            }
            return part;
        }
        return null;
    }

    /**
     * The refusal a get_profile answer carries (a blocked box or an error text), or null when the
     * profile is usable.
     */
    public static String errorMessage(Object js) {
        if (!(js instanceof JSONObject)) {
            return null;
        }
        JSONObject profile = (JSONObject) js;
        for (String key : new String[]{"block_msg", "error"}) {
            String text = profile.isNull(key) ? "" : profile.optString(key).trim();
            if (!text.isEmpty()) {
                return text;
            }
        }
        return null;
    }

    /**
     * The line's end from account_info/get_main_info, in epoch milliseconds; 0 when none is
     * given. Portals put it in "end_date", "expire_billing_date" or, often, in "phone", as epoch
     * seconds, as "2026-11-30 23:59:59" or in words ("November 30, 2026, 11:59 pm"). A bare
     * number of days ("30 days") counts from now.
     */
    public static long parseEndTimestamp(long now, Object js) {
        if (!(js instanceof JSONObject)) {
            return 0L;
        }
        JSONObject info = (JSONObject) js;
        for (String key : new String[]{"end_date", "expire_billing_date", "exp_date", "phone"}) {
            String text = info.isNull(key) ? "" : info.optString(key).trim();
            if (text.isEmpty()) {
                continue;
            }
            long end = readDate(now, text);
            if (end > 0L) {
                return end;
            }
        }
        return 0L;
    }

    private static long readDate(long now, String text) {
        if (text.matches("\\d{9,13}")) {
            long value = Long.parseLong(text);
            return value < 100000000000L ? value * 1000L : value;
        }
        java.util.regex.Matcher days = java.util.regex.Pattern.compile("^(\\d{1,4})\\s*days?$", java.util.regex.Pattern.CASE_INSENSITIVE).matcher(text);
        if (days.matches()) {
            return now + Long.parseLong(days.group(1)) * 86400000L;
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "MMMM d, yyyy, h:mm a", "MMMM d, yyyy h:mm a", "MMMM d, yyyy", "dd.MM.yyyy"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(text, position);
            if (date != null && position.getIndex() == text.length()) {
                return date.getTime();
            }
        }
        return 0L;
    }

    /**
     * The programmes of itv/get_short_epg for the guide id gid, sorted by start. Portal times are
     * epoch seconds; entries without a name or without a valid time span are dropped.
     */
    public static List parseGuide(Object js, String gid) {
        ArrayList programmes = new ArrayList();
        JSONArray data = js instanceof JSONArray ? (JSONArray) js
                : js instanceof JSONObject ? ((JSONObject) js).optJSONArray("data") : null;
        if (data == null) {
            return programmes;
        }
        for (int i = 0; i < data.length(); i++) {
            JSONObject item = data.optJSONObject(i);
            if (item == null) {
                continue;
            }
            String name = item.isNull("name") ? "" : item.optString("name").trim();
            long start = item.optLong("start_timestamp", 0L) * 1000L;
            long stop = item.optLong("stop_timestamp", 0L) * 1000L;
            if (name.isEmpty() || start <= 0L || stop <= start) {
                continue;
            }
            String desc = item.isNull("descr") ? "" : item.optString("descr").trim();
            programmes.add(new Programme(gid, start, stop, name, desc));
        }
        Collections.sort(programmes, (a, b) -> Long.compare(((Programme) a).start, ((Programme) b).start));
        return programmes;
    }
}
