/*
 * Reads an M3U playlist line by line, remembering tag lines and turning each following URL line
 * into an M3uEntry passed to the add callback. parse carries three pieces of state across lines:
 * the attributes and title of the last #EXTINF, the last #EXTGRP group, and the guide URL from the
 * header. parseInfoLine splits a tag line into a lowercased attribute map and a title, and serves
 * both header and #EXTINF lines. Header attributes reach the dispatch callback as soon as their
 * line is read.
 */
package app.guide;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Minimal M3U parser.
 *
 * Supports:
 * - #EXTINF attributes: tvg-id, tvg-name, tvg-logo, group-title and the catchup attributes
 * - #EXTGRP (fallback group)
 * - #EXTM3U x-tvg-url / url-tvg / tvg-url
 */
public abstract class M3uParser {

    /**
     * Pattern text for key="value" pairs: the key is letters, digits, underscore or hyphen, and
     * the quoted value holds no double quote; group 1 is the key, group 2 the value.
     */
    public static final s4.g ATTRIBUTE_PATTERN = new s4.g("([a-zA-Z0-9_-]+)=\"([^\"]*)\"");

    /**
     * Streams the playlist, hands the #EXTM3U attributes to {@code dispatch} and every URL entry
     * to {@code add}. Returns the EPG URL of the last #EXTM3U line, or null.
     */
    public static String parse(BufferedReader reader, j4.c_2 dispatch, j4.c_2 add) throws IOException {
        W3.g pendingInfo = null;
        String pendingExtGrp = "";
        String pendingEpgUrl = null;
        String line;
        boolean firstLine = true;
        while ((line = reader.readLine()) != null) {
            // Remove BOM if present on first line
            if (firstLine) {
                firstLine = false;
                line = s4.j.o0(line, "\uFEFF");
            }

            String trimmed = s4.j.A0(line).toString();
            // Blank lines are dropped without touching pending state, so a blank line between
            // #EXTINF and its URL keeps the two paired.
            if (trimmed.isEmpty()) continue;

            if (s4.q_2.T(trimmed, "#EXTM3U", false)) {
                // The appended comma gives parseInfoLine a split point at the very end: for
                // #EXTM3U x-tvg-url="a" the whole line becomes the attribute part and the title is
                // empty.
                Map<String, String> attrs = (Map<String, String>) parseInfoLine(trimmed + ",").j;
                String tvgUrl = attrs.get("x-tvg-url");
                // x-tvg-url wins over url-tvg, which wins over tvg-url; a later header without any
                // of them resets the value to null, so the last header decides.
                if (tvgUrl == null) { tvgUrl = attrs.get("url-tvg"); if (tvgUrl == null) tvgUrl = attrs.get("tvg-url"); }
                pendingEpgUrl = tvgUrl;
                dispatch.c(attrs);
                continue;
            }

            if (s4.q_2.T(trimmed, "#EXTINF", false)) {
                pendingInfo = parseInfoLine(trimmed);
                continue;
            }

            if (s4.q_2.T(trimmed, "#EXTGRP:", false)) {
                String extGrp = s4.j.A0(trimmed.substring(8)).toString();
                // This group stays in effect for every later entry lacking group-title until
                // another #EXTGRP replaces it; it is not cleared after use.
                pendingExtGrp = extGrp;
                continue;
            }

            if (!s4.q_2.T(trimmed, "#", false)) {
                if (s4.j.Y(trimmed, "://", false)) {
                    Map<String, String> attrs = pendingInfo != null && pendingInfo.j != null ? (Map<String, String>) pendingInfo.j : (Map<String, String>) (Map) X3.x_2.j;
                    String title = pendingInfo != null ? (String) pendingInfo.k : null;
                    // Title order: text after the #EXTINF comma, then tvg-name, then a name taken
                    // from the URL by s4.j.v0, then "Untitled".
                    if (title == null || title.isEmpty()) title = attrs.get("tvg-name");
                    if (title == null || title.isEmpty()) {
                        String urlName = s4.j.v0(trimmed, '/', trimmed);
                        title = urlName.isEmpty() ? "Untitled" : urlName;
                    }
                    String name = HtmlEntities.unescape(title);

                    String catchupType = attrs.get("catchup"); if (catchupType == null) catchupType = attrs.get("catchup-type"); if (catchupType == null) catchupType = "";
                    catchupType = catchupType.toLowerCase(java.util.Locale.ROOT);
                    // Days come from catchup-days, then timeshift, then tvg-rec; a value for which
                    // s4.q_2.W yields null counts as 0.
                    String catchupDaysStr = attrs.get("catchup-days"); if (catchupDaysStr == null) catchupDaysStr = attrs.get("timeshift"); if (catchupDaysStr == null) catchupDaysStr = attrs.get("tvg-rec");
                    int catchupDays = catchupDaysStr != null ? (s4.q_2.W(catchupDaysStr) != null ? s4.q_2.W(catchupDaysStr) : 0) : 0;

                    String catchupSrc = "";
                    // Catchup is kept only with a type other than disabled and a positive day
                    // count: catchup="Shift" catchup-days="7" without catchup-source gives
                    // "shift|" and 7 days, while days "0" leaves it empty.
                    if (!catchupType.isEmpty() && !catchupType.equals("disabled") && catchupDays > 0) {
                        String srcRaw = attrs.get("catchup-source");
                        if (srcRaw == null) srcRaw = "";
                        catchupSrc = catchupType + "|" + srcRaw;
                    }

                    String groupTitle = attrs.get("group-title");
                    if (groupTitle == null || groupTitle.isEmpty()) {
                        // Group order: group-title, then the latest #EXTGRP, then "Ungrouped".
                        groupTitle = pendingExtGrp.isEmpty() ? "Ungrouped" : pendingExtGrp;
                    }
                    String group = HtmlEntities.unescape(groupTitle);
                    String logo = attrs.get("tvg-logo"); if (logo == null) logo = "";
                    String epgId = attrs.get("tvg-id"); if (epgId == null) epgId = "";

                    String kind;
                    // Checks run in this order and ignore case, so a URL ending /series/x/1.mkv is
                    // series because /series/ is tested before the extension; an extension only
                    // counts at the end or before a query string.
                    if (Pattern.compile("/movie/", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(trimmed).find()) kind = "vod";
                    else if (Pattern.compile("/series/", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(trimmed).find()) kind = "series";
                    else if (Pattern.compile("\\.(mp4|mkv|avi|m4v|mov)(\\?|$)", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(trimmed).find()) kind = "vod";
                    else kind = "live";

                    // Days are 0 without catchup and capped at 14 otherwise, so catchup-days="30"
                    // is stored as 14.
                    add.c(new M3uEntry(name, trimmed, group, logo, epgId, kind, catchupSrc.isEmpty() ? 0 : (catchupDays > 14 ? 14 : catchupDays), catchupSrc));
                }
                // Reset for every line reaching this branch, including ones failing the :// test,
                // so one #EXTINF applies to at most one URL line.
                pendingInfo = null;
            }
        }
        return pendingEpgUrl;
    }

    /** Splits an info line into its attribute map and the title after the first unquoted comma. */
    public static W3.g parseInfoLine(String line) {
        int idx = -1;
        boolean inQuotes = false;
        // Finds the first comma outside double quotes by flipping the quote state at each quote;
        // in group-title="News, Local",CNN the inner comma is skipped and the split falls before
        // CNN. With no such comma the whole line is attributes and the title stays empty.
        for (int i = 0; i < line.length(); i++) { char c = line.charAt(i); if (c == '"') inQuotes = !inQuotes; else if (c == ',' && !inQuotes) { idx = i; break; } }
        String attrsString = idx >= 0 ? line.substring(0, idx) : line;
        r4.f_2 mr = s4.g.c(ATTRIBUTE_PATTERN, attrsString);
        Map<String, String> attrs = new LinkedHashMap<>();
        P.c_2 it = new P.c_2(mr);
        // Keys are lowercased with Locale.ROOT, so TVG-ID and tvg-id share one key; the later pair
        // overwrites the value while the map keeps the first position.
        while (it.hasNext()) { s4.d_2 m = (s4.d_2) it.next(); String key = ((String) ((X3.D_2) m.a()).get(1)).toLowerCase(java.util.Locale.ROOT); String val = (String) ((X3.D_2) m.a()).get(2); attrs.put(key, val); }
        String name = ""; if (idx >= 0 && idx + 1 < line.length()) name = s4.j.A0(line.substring(idx + 1)).toString();
        return new W3.g(attrs, name);
    }
}
