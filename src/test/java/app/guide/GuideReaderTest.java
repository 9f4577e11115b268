/*
 * Checks GuideReader's XMLTV handling. One guide is gzipped in memory, opened through
 * openMaybeGzip and parsed with a channel filter and two collecting callbacks; the collected
 * channel map and programmes are then compared field by field. The other tests cover time strings
 * with and without offsets, and the reduction of channel names to matching keys.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.junit.Test;

public class GuideReaderTest {
    /**
     * Epoch milliseconds of the reference instant; every expected time below is this value plus
     * whole minutes or hours.
     */
    private static final long NOON_UTC = 1704110400000L; // 2024-01-01 12:00 UTC

    @Test
    public void gzippedGuideGivesChannelsAndKeptProgrammes() throws IOException {
        // A 450-character description, longer than the 397 characters kept below, so truncation is
        // exercised.
        String desc = new String(new char[450]).replace('\0', 'x');
        // The text begins with a byte order mark the parser has to skip. Besides normal data it
        // holds a padded name, an empty second name, a second title, a programme without a stop
        // time, one on a filtered channel and one with an unparsable start.
        String xml = "\uFEFF<?xml version=\"1.0\" encoding=\"UTF-8\"?><tv>"
                + "<channel id=\"news.uk\"><display-name> News One </display-name><display-name></display-name></channel>"
                + "<channel id=\"other\"><display-name>Other</display-name></channel>"
                + "<programme channel=\"news.uk\" start=\"20240101130000 +0100\" stop=\"20240101140000 +0100\">"
                + "<title>Headlines</title><title>Second title</title><desc>" + desc + "</desc></programme>"
                + "<programme channel=\"news.uk\" start=\"202401011400\"><title> </title></programme>"
                + "<programme channel=\"other\" start=\"20240101120000\"><title>Skipped</title></programme>"
                + "<programme channel=\"news.uk\" start=\"bad\"><title>No start</title></programme>"
                + "</tv>";
        ByteArrayOutputStream gz = new ByteArrayOutputStream();
        // Closing the gzip stream before its bytes are taken writes the trailer, so the input is
        // complete.
        try (GZIPOutputStream out = new GZIPOutputStream(gz)) {
            out.write(xml.getBytes(StandardCharsets.UTF_8));
        }
        List<Map<?, ?>> channels = new ArrayList<>();
        List<Programme> programmes = new ArrayList<>();
        // The filter only removes programmes: the channel map checked below still lists the
        // filtered id. The callbacks return Unit because they are Kotlin function types.
        GuideReader.parseXmltv(GuideReader.openMaybeGzip(new ByteArrayInputStream(gz.toByteArray())),
                id -> !id.equals("other"),
                map -> { channels.add((Map<?, ?>) map); return kotlin.Unit.INSTANCE; },
                p -> { programmes.add((Programme) p); return kotlin.Unit.INSTANCE; });

        // All channels arrive together in one map from channel id to display names.
        assertEquals(1, channels.size());
        // The padded name is trimmed and the empty second display name is dropped.
        assertEquals(Arrays.asList("News One"), channels.get(0).get("news.uk"));
        assertEquals(Arrays.asList("Other"), channels.get(0).get("other"));
        // Two of the four programmes remain: the one on the filtered channel and the one with
        // start bad are skipped.
        assertEquals(2, programmes.size());
        Programme first = programmes.get(0);
        // A start of 13:00 at +0100 is noon UTC, and a stop one hour later gives NOON_UTC +
        // 3600000; only the first title is kept.
        assertEquals(new Programme("news.uk", NOON_UTC, NOON_UTC + 3600000L, "Headlines", first.desc), first);
        // Kept text is 397 characters followed by a single ellipsis character.
        assertEquals(desc.substring(0, 397) + "\u2026", first.desc);
        // No stop time: 30 minutes; a blank title becomes "Untitled".
        assertEquals(new Programme("news.uk", NOON_UTC + 7200000L, NOON_UTC + 9000000L, "Untitled", ""), programmes.get(1));
    }

    @Test
    public void timesTakeTheirOffsetIntoAccount() {
        // Without an offset the time is read as UTC.
        assertEquals(Long.valueOf(NOON_UTC), GuideReader.parseXmltvTime("20240101120000"));
        // Leading space is accepted, seconds may be missing and the offset is subtracted: 13:30 at
        // +0130 is noon UTC.
        assertEquals(Long.valueOf(NOON_UTC), GuideReader.parseXmltvTime(" 202401011330 +0130"));
        // A colon in the offset is accepted; 10:30 at -01:30 is also noon UTC.
        assertEquals(Long.valueOf(NOON_UTC), GuideReader.parseXmltvTime("20240101103000 -01:30"));
        // An offset of hours only, written with no space before it, still applies.
        assertEquals(Long.valueOf(NOON_UTC), GuideReader.parseXmltvTime("20240101130000+01"));
        // Dashes, spaces and colons inside the date part give null rather than a time.
        assertNull(GuideReader.parseXmltvTime("2024-01-01 12:00"));
    }

    @Test
    public void channelNamesReduceToMatchingKeys() {
        // The country prefix and the separate HD word go, and the rest is lowercased and joined
        // without spaces.
        assertEquals("newsone", GuideReader.normalizeChannelName("UK: News One HD"));
        // The resolution word is removed, but HD joined to a word stays.
        assertEquals("newshd", GuideReader.normalizeChannelName("USA NewsHD 1080p"));
        // When only a prefix and quality words remain, the key is empty.
        assertEquals("", GuideReader.normalizeChannelName("FR | FHD"));
    }
}
