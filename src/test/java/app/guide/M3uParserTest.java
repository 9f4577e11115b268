/*
 * Runs M3uParser.parse over playlists written as strings. The header callback collects the
 * attribute map of each #EXTM3U line, and the entry callback collects each channel entry. The
 * parser's return value is the guide link taken from the headers. JUnit creates a new instance for
 * each test, so the two lists start empty every time.
 */
package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class M3uParserTest {
    private final List<M3uEntry> entries = new ArrayList<>();
    private final List<Map<?, ?>> headers = new ArrayList<>();

    /**
     * Feeds the text through a BufferedReader, fills the two lists and returns the guide link.
     */
    private String parse(String playlist) throws IOException {
        return M3uParser.parse(new BufferedReader(new StringReader(playlist)),
                attrs -> { headers.add((Map<?, ?>) attrs); return kotlin.Unit.INSTANCE; },
                entry -> { entries.add((M3uEntry) entry); return kotlin.Unit.INSTANCE; });
    }

    @Test
    public void playlistGivesChannelsGroupsLogosIdsCatchupKindsAndGuideLink() throws IOException {
        // The byte order mark must not hide the header, and the #EXTGRP line gives its group to
        // the next entry that names none.
        String guide = parse("\uFEFF#EXTM3U x-tvg-url=\"http://127.0.0.1/guide.xml\"\n"
                + "#EXTINF:-1 tvg-id=\"news.uk\" tvg-logo=\"http://127.0.0.1/news.png\" group-title=\"News\" catchup=\"default\" catchup-days=\"7\",News One\n"
                + "http://127.0.0.1/live/news.ts\n"
                + "#EXTGRP:Sports\n"
                + "#EXTINF:-1 tvg-id=\"sport.1\",Sport One\n"
                + "http://127.0.0.1/live/sport.m3u8\n"
                + "#EXTINF:-1 group-title=\"Films\",A Film\n"
                + "http://127.0.0.1/movie/u/p/42.mkv\n"
                + "#EXTINF:-1 group-title=\"Shows\",A Show S01E01\n"
                + "http://127.0.0.1/series/u/p/7.mp4\n");

        // The guide link is both returned and kept in the header map under its own key.
        assertEquals("http://127.0.0.1/guide.xml", guide);
        assertEquals("http://127.0.0.1/guide.xml", headers.get(0).get("x-tvg-url"));
        assertEquals(4, entries.size());
        // The kind live comes from the stream path. Catchup is stored as type and source joined by
        // a bar, with an empty source here, and seven days.
        assertEquals(new M3uEntry("News One", "http://127.0.0.1/live/news.ts", "News", "http://127.0.0.1/news.png",
                "news.uk", "live", 7, "default|"), entries.get(0));
        // No logo and no catchup give an empty string and zero days; the group comes from the
        // preceding #EXTGRP.
        assertEquals(new M3uEntry("Sport One", "http://127.0.0.1/live/sport.m3u8", "Sports", "", "sport.1", "live", 0, ""),
                entries.get(1));
        // The kind follows the URL path: a movie path gives vod and a series path gives series.
        assertEquals("vod", entries.get(2).kind);
        assertEquals("Films", entries.get(2).group);
        assertEquals("series", entries.get(3).kind);
    }

    @Test
    public void catchupNeedsATypeAndPositiveDaysAndIsCappedAt14() throws IOException {
        // The cases are a shift type with timeshift and a source, a DISABLED type, days without a
        // type, and days that are not a number.
        parse("#EXTM3U\n"
                + "#EXTINF:-1 catchup=\"shift\" timeshift=\"30\" catchup-source=\"?utc={utc}\",Long\nhttp://h/1\n"
                + "#EXTINF:-1 catchup=\"DISABLED\" catchup-days=\"3\",Off\nhttp://h/2\n"
                + "#EXTINF:-1 catchup-days=\"3\",No type\nhttp://h/3\n"
                + "#EXTINF:-1 catchup=\"default\" catchup-days=\"x\",Bad days\nhttp://h/4\n");
        // timeshift counts as catchup days, and 30 is capped to 14.
        assertEquals(14, entries.get(0).catchupDays);
        assertEquals("shift|?utc={utc}", entries.get(0).catchup);
        // Entries 1 to 3 each lose catchup entirely: zero days and an empty string.
        for (int i = 1; i < 4; i++) {
            assertEquals(0, entries.get(i).catchupDays);
            assertEquals("", entries.get(i).catchup);
        }
    }

    @Test
    public void namesAndGroupsFallBackAndAreUnescaped() throws IOException {
        // The lines give a name only in tvg-name, no name at all, commas inside the group and
        // title, and a title followed by a line that is not a URL.
        String guide = parse("#EXTINF:-1 tvg-name=\"Tvg &amp; Name\",\nhttp://h/a\n"
                + "#EXTINF:-1,\nhttp://h/path/clip.ts\n"
                + "#EXTINF:-1 group-title=\"Rock &#38; Pop, &quot;Live&quot;\",Title, with comma\nhttp://h/b\n"
                + "#EXTINF:-1,Dropped\nnot a url\n"
                + "http://h/c\n");
        // There is no #EXTM3U line, so there is no guide link.
        assertNull(guide);
        assertEquals(4, entries.size());
        // An empty title falls back to the unescaped tvg-name, and a missing group becomes
        // Ungrouped.
        assertEquals("Tvg & Name", entries.get(0).name);
        assertEquals("Ungrouped", entries.get(0).group);
        // Without any name, the last segment of the URL path is used.
        assertEquals("clip.ts", entries.get(1).name);
        // Named and numeric entities are both unescaped, and a comma inside quotes does not end
        // the attribute list.
        assertEquals("Rock & Pop, \"Live\"", entries.get(2).group);
        // The title is everything after the comma that ends the attributes, so later commas stay
        // in it.
        assertEquals("Title, with comma", entries.get(2).name);
        // The line without "://" used up the pending #EXTINF, so the next URL has no title.
        assertEquals("c", entries.get(3).name);
    }

    @Test
    public void headerKeysAreCaseInsensitiveAndTheLastHeaderWins() throws IOException {
        // The upper-case URL-TVG key is read like tvg-url. Both headers reach the callback, and
        // the later link is the one returned.
        String guide = parse("#EXTM3U URL-TVG=\"http://h/first.xml\"\n#EXTM3U tvg-url=\"http://h/second.xml\"\n");
        assertEquals("http://h/second.xml", guide);
        assertEquals(2, headers.size());
    }
}
