/*
 * Reads XMLTV programme guides and turns channel names into matching keys. openMaybeGzip prepares
 * the raw bytes. parseXmltv then walks the document with a pull parser, gathering each channel id
 * with its display names and emitting one Programme per accepted programme element. parseXmltvTime
 * converts the start and stop attributes to UTC epoch milliseconds. normalizeChannelName reduces a
 * name to a compact lowercase key by stripping prefixes, quality tags and punctuation. Checked
 * exceptions from stream setup and parsing leave through rethrow without being declared.
 */
package app.guide;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;
import s4.MatchResult;
import s4.Regex;
import s4.StringsKt;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public abstract class GuideReader {
    /**
     * Groups 1 to 5 hold year, month, day, hour and minute, and group 6 holds the optional
     * seconds. Group 7 is the offset sign, group 8 the offset hours and group 9 the optional
     * offset minutes. Only the start is anchored, so any text after the offset is ignored.
     */
    public static final Regex TIME_PATTERN = new Regex("^(\\d{4})(\\d{2})(\\d{2})(\\d{2})(\\d{2})(\\d{2})?\\s*(?:([+-])(\\d{2}):?(\\d{2})?)?");

    /**
     * Example: "UK: BBC One HD" lowercases to "uk: bbc one hd". It then loses the "uk: " prefix
     * and the word "hd", and the remaining space is dropped, giving "bbcone".
     */
    public static String normalizeChannelName(String n) {
        k4.Intrinsics.checkNotNullParameter(n, "n");
        String lower = n.toLowerCase(Locale.ROOT);
        k4.Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        // Removes a leading two- or three-letter code followed by |, : or -, with optional spaces
        // around it.
        Pattern pattern = Pattern.compile("^\\s*([a-z]{2,3})\\s*[|:\\-]\\s*");
        k4.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String s = pattern.matcher(lower).replaceAll("");
        k4.Intrinsics.checkNotNullExpressionValue(s, "replaceAll(...)");
        // A country word is removed only when whitespace follows it, so "usa espn" becomes "espn"
        // while "usanetwork" is kept.
        pattern = Pattern.compile("^(usa|us|uk|ca|canada|fr|france)\\s+");
        k4.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String result = pattern.matcher(s).replaceAll("");
        k4.Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
        // Word boundaries protect tags inside longer words, so "hdtv" survives while a standalone
        // "hd" or "1080p" is removed.
        pattern = Pattern.compile("\\b(fhd|uhd|hd|sd|hevc|h265|4k|8k|lhd|raw|backup|vip|\\d{3,4}p)\\b");
        k4.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        result = pattern.matcher(result).replaceAll("");
        k4.Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
        // Deletes everything that is not a lowercase letter or digit, including spaces left by the
        // earlier steps. A name made only of tags and punctuation becomes the empty string.
        pattern = Pattern.compile("[^a-z0-9]+");
        k4.Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        result = pattern.matcher(result).replaceAll("");
        k4.Intrinsics.checkNotNullExpressionValue(result, "replaceAll(...)");
        return result;
    }

    /**
     * keepChannel may be null to accept every programme; otherwise it can reject a programme by
     * its channel id. onProgramme is called at each closing programme tag whose programme has a
     * non-empty channel and a positive start.
     */
    public static void parseXmltv(BufferedInputStream input, Function1 keepChannel, Function1 onChannels, Function1 onProgramme) {
        try {
            XmlPullParser p = XmlPullParserFactory.newInstance().newPullParser();
            // With namespace processing off, tag names are compared exactly as written, prefix
            // included.
            p.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
            p.setInput(new InputStreamReader(input, Charsets.UTF_8));
            // Keyed by channel id in first-seen order; each value is the list of display names
            // collected for that id.
            LinkedHashMap channels = new LinkedHashMap<>();
            int eventType = p.getEventType();
            // The prog variables hold the programme being read and are overwritten at each
            // programme start tag.
            boolean delivered = false;
            boolean inProgramme = false;
            String currentChannelId = null;
            String progChannel = "";
            String progTitle = "";
            String progDesc = "";
            long progStart = 0L;
            long progStop = 0L;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType != XmlPullParser.START_TAG) {
                    if (eventType == XmlPullParser.END_TAG) {
                        String tagName = p.getName();
                        if (k4.Intrinsics.areEqual(tagName, "channel")) {
                            currentChannelId = null;
                        } else if (k4.Intrinsics.areEqual(tagName, "programme")) {
                            // Programmes rejected by the filter, or missing a channel or a start,
                            // leave inProgramme false and are dropped here.
                            if (inProgramme) {
                                String title = progTitle.length() == 0 ? "Untitled" : progTitle;
                                onProgramme.invoke(new Programme(progChannel, progStart, progStop, title, progDesc));
                            }
                            inProgramme = false;
                        }
                    }
                } else {
                    String tagName = p.getName();
                    if (tagName != null) {
                        switch (tagName) {
                            case "programme": {
                                // The channel map is handed over once, before the first programme.
                                if (!delivered) {
                                    // The same map object is passed, so channel elements after the
                                    // first programme are still added to it afterwards.
                                    onChannels.invoke(channels);
                                    delivered = true;
                                }
                                progChannel = p.getAttributeValue(null, "channel");
                                if (progChannel == null) {
                                    progChannel = "";
                                }
                                if (keepChannel != null && !(Boolean) keepChannel.invoke(progChannel)) {
                                    // The continue skips the p.next() at the bottom of the loop,
                                    // so the parser must be advanced here or the same tag would be
                                    // handled again.
                                    eventType = p.next();
                                    progTitle = "";
                                    progDesc = "";
                                    inProgramme = false;
                                    continue;
                                }
                                String startValue = p.getAttributeValue(null, "start");
                                if (startValue == null) {
                                    startValue = "";
                                }
                                Long start = parseXmltvTime(startValue);
                                // A missing or unparseable start becomes 0, which marks the
                                // programme inactive below.
                                if (start != null) {
                                    progStart = start;
                                } else {
                                    progStart = 0L;
                                }
                                String stopValue = p.getAttributeValue(null, "stop");
                                if (stopValue == null) {
                                    stopValue = "";
                                }
                                Long stop = parseXmltvTime(stopValue);
                                // Without a stop time a programme lasts 30 minutes.
                                progStop = stop != null ? stop.longValue() : 1800000 + progStart;
                                inProgramme = progChannel.length() > 0 && progStart > 0L;
                                // Title and description are cleared so that text from the previous
                                // programme cannot carry over.
                                progTitle = "";
                                progDesc = "";
                                break;
                            }
                            case "desc": {
                                // Only the first non-empty description is kept; later desc
                                // elements are ignored.
                                if (!inProgramme || progDesc.length() != 0) {
                                    break;
                                }
                                // nextText leaves the parser on the element's end tag, so the
                                // END_TAG branch never sees desc, title or display-name endings.
                                // It only needs the channel and programme endings.
                                String text = p.nextText();
                                k4.Intrinsics.checkNotNullExpressionValue(text, "nextText(...)");
                                progDesc = StringsKt.trim(text).toString();
                                // After this step, a description longer than 400 characters ends
                                // with the "…" character.
                                if (progDesc.length() > 400) {
                                    progDesc = StringsKt.y0(397, progDesc).concat("\u2026");
                                }
                                break;
                            }
                            case "title": {
                                if (!inProgramme || progTitle.length() != 0) {
                                    break;
                                }
                                String text = p.nextText();
                                k4.Intrinsics.checkNotNullExpressionValue(text, "nextText(...)");
                                progTitle = StringsKt.trim(text).toString();
                                break;
                            }
                            case "channel":
                                // A repeated channel id reuses its existing list, so display names
                                // from both elements accumulate. A channel without an id leaves
                                // currentChannelId null, and its display names are ignored.
                                currentChannelId = p.getAttributeValue(null, "id");
                                if (currentChannelId != null) {
                                    if (channels.get(currentChannelId) == null) {
                                        channels.put(currentChannelId, new ArrayList<>());
                                    }
                                } else {
                                    currentChannelId = null;
                                }
                                break;
                            case "display-name": {
                                if (currentChannelId == null) {
                                    break;
                                }
                                String text = p.nextText();
                                k4.Intrinsics.checkNotNullExpressionValue(text, "nextText(...)");
                                String displayName = StringsKt.trim(text).toString();
                                if (displayName.length() > 0) {
                                    Object names = channels.get(currentChannelId);
                                    k4.Intrinsics.checkNotNull(names);
                                    ((List) names).add(displayName);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                eventType = p.next();
            }
            // Covers documents with no programme elements, so a document parsed to its end
            // triggers onChannels exactly once.
            if (!delivered) {
                onChannels.invoke(channels);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the text does not start with the expected digits. Example: an offset of
     * "+0130" gives (30 + 1 * 60) * 60000 = 5,400,000 ms, which is subtracted from the local time.
     * "-0500" gives 18,000,000 ms, which is added instead.
     */
    public static Long parseXmltvTime(String value) {
        String trimmed = StringsKt.trim(value).toString();
        MatchResult m = TIME_PATTERN.b(0, trimmed);
        if (m == null) {
            return null;
        }
        List groups = m.getGroupValues();
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Clears every field, milliseconds included, so only the parsed values contribute to the
        // result.
        calendar.clear();
        int year = Integer.parseInt((String) groups.get(1));
        // Calendar months count from 0, so the two-digit month is reduced by one.
        int month = Integer.parseInt((String) groups.get(2)) - 1;
        int day = Integer.parseInt((String) groups.get(3));
        int hour = Integer.parseInt((String) groups.get(4));
        int minute = Integer.parseInt((String) groups.get(5));
        String seconds = (String) groups.get(6);
        // Group 6 is empty when seconds are absent, and it is then read as 0.
        calendar.set(year, month, day, hour, minute, Integer.parseInt(seconds.length() == 0 ? "0" : seconds));
        long time = calendar.getTimeInMillis();
        // Shift by the optional "+HHMM" / "-HH:MM" offset to get UTC.
        if (((String) groups.get(7)).length() > 0) {
            int offsetHourMinutes = Integer.parseInt((String) groups.get(8)) * 60;
            String offsetMinutes = (String) groups.get(9);
            long offMs = (Integer.parseInt(offsetMinutes.length() != 0 ? offsetMinutes : "0") + offsetHourMinutes) * 60000L;
            time -= k4.Intrinsics.areEqual(groups.get(7), "-") ? -offMs : offMs;
        }
        return time;
    }

    /**
     * Returns a stream positioned at the first text byte, decompressing if needed. An empty source
     * reads -1 at both checks, so it is returned uncompressed with nothing skipped.
     */
    public static BufferedInputStream openMaybeGzip(InputStream source) {
        try {
            BufferedInputStream raw = new BufferedInputStream(source, 65536);
            // The mark covers the two peeked bytes, and the reset below puts them back whether or
            // not they matched.
            raw.mark(2);
            // gzip streams start with the bytes 0x1f 0x8b
            boolean gzipped = raw.read() == 31 && raw.read() == 139;
            raw.reset();
            InputStream base = raw;
            // The second buffer sits above the decompressor so the byte order mark check can mark
            // and reset decompressed bytes.
            BufferedInputStream buf = new BufferedInputStream(gzipped ? new GZIPInputStream(base, 65536) : base, 65536);
            buf.mark(3);
            // Skip a UTF-8 byte order mark if there is one.
            if (buf.read() != 239 || buf.read() != 187 || buf.read() != 191) {
                buf.reset();
            }
            return buf;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
