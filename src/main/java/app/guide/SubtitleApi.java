/*
 * Finds and downloads subtitles from three providers: OpenSubtitles, Gestdown and SubDL, picked by
 * ProviderId ordinals 0, 1 and 2. search builds a query for one provider and sends it through
 * sendThrottled. It then filters the JSON answer against the wanted media with matchesTitle,
 * matchesSeries and parseEpisodeTags, and returns SubtitleHit lists with one hit per ref.
 * downloadSubtitle takes such a hit and fetches its bytes, unpacking SubDL zips and picking the
 * right file. Host choice checks the baseUrls overrides first, and OpenSubtitles calls can carry a
 * token and host passed in as OsAuth. All network calls share static per-provider throttle state,
 * so calls to one provider are spaced apart in time even across threads.
 */
package app.guide;

import lists.ActionListFactory;
import app.errors.Exception;
import common.ResultBase;
import app.player.Analytics;
import app.player.ApiRequestHandler;
import app.player.MiscValueSupplier;
import kotlin.Pair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SubtitleApi {
    /**
     * Single shared instance; search is the only instance method, and every other member is
     * static.
     */
    public static final SubtitleApi instance = new SubtitleApi();

    /**
     * Supported languages in display order. Entries built with flags 48 get windows-1252 as their
     * charset because bit 16 is set (48 = 32 + 16). Entries with flags 32 keep the charset passed
     * in, such as windows-1256 for Arabic. Entries built through newLanguage with false get null
     * in the last two LanguageInfo constructor arguments.
     */
    public static final List languages = Arrays.asList(newLanguageWithFlags(48, "en", "English", "en", "EN", null), newLanguageWithFlags(48, "fr", "French", "fr", "FR", null), newLanguageWithFlags(48, "es", "Spanish", "es", "ES", null), newLanguageWithFlags(32, "ar", "Arabic", "ar", "AR", "windows-1256"), newLanguageWithFlags(48, "pt-br", "Portuguese (Brazil)", "pt-br", "BR_PT", null), newLanguageWithFlags(48, "pt", "Portuguese", "pt-pt", "PT", null), newLanguageWithFlags(48, "it", "Italian", "it", "IT", null), newLanguageWithFlags(48, "de", "German", "de", "DE", null), newLanguage("hy", "Armenian", "hy", null, "UTF-8", false), newLanguageWithFlags(32, "tr", "Turkish", "tr", "TR", "windows-1254"), newLanguageWithFlags(32, "fa", "Persian", "fa", "FA", "windows-1256"), newLanguage("hi", "Hindi", "hi", "HI", "UTF-8", false), newLanguage("ur", "Urdu", "ur", "UR", "windows-1256", false), newLanguage("pa", "Punjabi", "pa", null, "UTF-8", false), newLanguageWithFlags(32, "ru", "Russian", "ru", "RU", "windows-1251"), newLanguageWithFlags(32, "el", "Greek", "el", "EL", "windows-1253"), newLanguageWithFlags(48, "nl", "Dutch", "nl", "NL", null), newLanguageWithFlags(32, "pl", "Polish", "pl", "PL", "windows-1250"), newLanguageWithFlags(32, "ro", "Romanian", "ro", "RO", "windows-1250"), newLanguageWithFlags(32, "hu", "Hungarian", "hu", "HU", "windows-1250"), newLanguageWithFlags(32, "cs", "Czech", "cs", "CS", "windows-1250"), newLanguageWithFlags(32, "hr", "Croatian", "hr", "HR", "windows-1250"), newLanguage("sr", "Serbian", "sr", "SR", "windows-1250", false), newLanguageWithFlags(48, "sv", "Swedish", "sv", "SV", null), newLanguageWithFlags(32, "he", "Hebrew", "he", "HE", "windows-1255"), newLanguage("zh-cn", "Chinese (simplified)", "zh-cn", "ZH", "GBK", false), newLanguageWithFlags(32, "ja", "Japanese", "ja", "JA", "Shift_JIS"), newLanguageWithFlags(32, "ko", "Korean", "ko", "KO", "EUC-KR"), newLanguageWithFlags(32, "vi", "Vietnamese", "vi", "VI", "windows-1258"));

    /**
     * Per-provider base URL overrides keyed by ProviderId. When an entry exists it wins over the
     * built-in host in baseUrl, in openSubtitlesBaseUrl and in the SubDL download path, which
     * appends /dl to it.
     */
    public static final ConcurrentHashMap baseUrls = new ConcurrentHashMap();
    public static volatile MiscValueSupplier taskPool = new MiscValueSupplier(22);
    public static final ApiRequestHandler netGate = new ApiRequestHandler(1);
    /**
     * Minimum spacing between two calls to the same provider. It is read under the
     * lastRequestTimes lock and is volatile, so a change made on another thread is seen by the
     * next reservation.
     */
    public static volatile long minRequestIntervalMs = 1000L;

    /**
     * Last reserved send slot per provider. This is a plain HashMap, so every access goes through
     * a synchronized block on this map in sendThrottled.
     */
    public static final HashMap lastRequestTimes = new HashMap();
    /**
     * Calls attempted per provider. Each sendThrottled call increments the count once before the
     * request is handled, whether or not the request then succeeds.
     */
    public static final ConcurrentHashMap requestCounts = new ConcurrentHashMap();
    /**
     * Exactly four characters from 1900 through 2099; used by extractYear and matchesSeries.
     */
    public static final Pattern yearPattern = Pattern.compile("^(19|20)\\d\\d$");
    /**
     * Matches tokens such as S01E02, s1.e2, S01-E002 or 1x02 that are not glued to letters or
     * digits around them. A resolution such as 1920x1080 gives no match, because the digits before
     * the x are always preceded by another digit.
     */
    public static final Pattern episodeTagPattern = Pattern.compile("(?i)(?<![a-z0-9])s(\\d{1,2})[ ._-]?e(\\d{1,3})(?!\\d)|(?<!\\d)(\\d{1,2})x(\\d{2,3})(?!\\d)");

    // Spaces the calls to each provider at least minRequestIntervalMs apart; a failed call gives null.
    public static TypedBytes sendThrottled(ApiRequestHandler net, ProviderId src, HttpRequest req) throws InterruptedException {
        // The slot is reserved under the lock and the sleep happens after the lock is released, so
        // concurrent callers queue one behind another instead of all sending together. Example
        // with a 1000 ms interval: the last slot is 5000, and a caller at 5200 reserves 6000 and
        // sleeps 800 ms. A second caller at 5300 then reserves 7000 and sleeps 1700 ms.
        HashMap times = lastRequestTimes;
        long wait;
        synchronized (times) {
            long now = System.currentTimeMillis();
            Long last = (Long) times.get(src);
            // With no earlier slot the base is 0, so the first call to a provider is never
            // delayed.
            long slot = Math.max(now, (last != null ? last.longValue() : 0L) + minRequestIntervalMs);
            times.put(src, slot);
            wait = slot - now;
        }
        if (wait > 0L) {
            // An interrupt during this sleep ends the call with InterruptedException before any
            // count or request is made.
            Thread.sleep(wait);
        }
        ConcurrentHashMap concurrentHashMap = requestCounts;
        Object value = concurrentHashMap.get(src);
        // putIfAbsent settles a race between two threads creating the first counter, so both
        // increments land on the same AtomicInteger.
        if (value == null) {
            value = new AtomicInteger();
            Object putIfAbsent = concurrentHashMap.putIfAbsent(src, value);
            if (putIfAbsent != null) {
                value = putIfAbsent;
            }
        }
        ((AtomicInteger) value).incrementAndGet();
        // Any failure from the handler, including a ClassCastException if it returns something
        // other than TypedBytes, becomes null. Callers treat null as no answer.
        try {
            return (TypedBytes) net.handle(req);
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Resolves a provider's root URL: an override from baseUrls first, otherwise the fixed host
     * for ordinal 0, 1 or 2 passed through Hosts.url. Exception here is app.errors.Exception from
     * the imports, not java.lang.Exception, and any other ordinal throws it.
     */
    public static String baseUrl(ProviderId providerId) {
        String host = (String) baseUrls.get(providerId);
        if (host != null) {
            return host;
        }
        int ordinal = providerId.ordinal();
        if (ordinal == 0) {
            return app.player.Hosts.url("https://api.opensubtitles.com");
        }
        if (ordinal == 1) {
            return app.player.Hosts.url("https://api.gestdown.info");
        }
        if (ordinal != 2) {
            throw new Exception(0);
        }
        return app.player.Hosts.url("https://api.subdl.com");
    }

    /** Whether the subtitle sites can be reached: the OpenSubtitles host (or its override) resolves. */
    public static boolean isOnline() { try { java.net.InetAddress.getByName(new java.net.URI(baseUrl(ProviderId.OS)).getHost()); return true; } catch (java.lang.Exception e) { return false; } }

    public static boolean isReady() {
        if (baseUrls.isEmpty()) {
            taskPool.getClass();
            Analytics analytics = Analytics.INSTANCE;
            if (Boolean.FALSE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes provider text fit for display. Each control character (0x00 to 0x1F and 0x7F) becomes
     * a space, then the text is trimmed and cut to 120 UTF-16 units. Example: a tab before Movie
     * and a newline between Movie and 1080p give "Movie 1080p".
     */
    public static String sanitizeName(String src) {
        Pattern regex = Pattern.compile("[\\x00-\\x1F\\x7F]");
        String one = regex.matcher(src).replaceAll(" ");
        String trimmed = one.trim();
        return trimmed.length() > 120 ? trimmed.substring(0, 120) : trimmed;
    }

    /**
     * Fetches the bytes of one hit produced by search. The hit's ref is checked against the same
     * shape search accepted for that provider before it goes into a URL. The result is a
     * BinaryPayload on success, a QuotaExpiry when the provider signals a used limit, Idle when an
     * authenticated OpenSubtitles call gets 401, or otherwise a FailedMessage with a short reason.
     */
    public static fetch.FetchResult downloadSubtitle(SubtitleHit h, WantedMedia wanted, OsAuth osAuth, ApiRequestHandler net) {
        // The outer catch passes checked exceptions, such as InterruptedException from
        // sendThrottled, through rethrow, so the method needs no throws clause.
        try {
            int ordinal = h.source.ordinal();
            String ref = h.ref;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new Exception(0);
                    }
                    // SubDL refs look like /subtitle/name.zip; anything else is refused before a
                    // request is built.
                    Pattern regex = Pattern.compile("^/subtitle/[A-Za-z0-9_.-]{1,80}\\.zip$");
                    if (!regex.matcher(ref).matches()) {
                        return new FailedMessage("bad id");
                    }
                    ProviderId src = ProviderId.SUBDL;
                    String it = (String) baseUrls.get(src);
                    String url = null;
                    // An override base gets /dl appended; without an override, the fixed download
                    // host is used.
                    if (it != null) {
                        url = it.concat("/dl");
                    }
                    if (url == null) {
                        url = app.player.Hosts.url("https://dl.subdl.com");
                    }
                    // Only a User-Agent header is sent for SubDL downloads.
                    HttpRequest httpRequest = new HttpRequest("GET", url.concat(ref), Collections.singletonMap("User-Agent", "FlexPlayer v0.9.56"), null);
                    TypedBytes get = sendThrottled(net, src, httpRequest);
                    if (get == null) {
                        return new FailedMessage("no answer");
                    }
                    int code = get.code;
                    if (code == 429) {
                        // A 429 means the quota is spent until the next UTC day boundary. The
                        // current time is truncated to whole days and one day is added: 1.5 days
                        // since the epoch gives 2 days.
                        return new QuotaExpiry((System.currentTimeMillis() / 86400000L + 1L) * 86400000L);
                    } else if (200 <= code && code < 300) {
                        byte[] zip = get.bytes;
                        String label = h.name;
                        byte[] sub = null;
                        try {
                            // Files are keyed by their name without the folder path and kept in
                            // zip order. Two entries with the same name in different folders leave
                            // the later bytes at the earlier position.
                            LinkedHashMap<String, byte[]> entries = new LinkedHashMap<>();
                            // At most 40 subtitle files and 8 MiB in total; beyond that the zip is refused.
                            boolean complete = true;
                            try (ZipInputStream zis = new ZipInputStream(new ByteArrayInputStream(zip))) {
                                long total = 0L;
                                while (true) {
                                    ZipEntry entry = zis.getNextEntry();
                                    if (entry == null) {
                                        break;
                                    }
                                    String name = entry.getName();
                                    String fileName = name.substring(name.lastIndexOf('/') + 1);
                                    // Directories and files other than srt, vtt, ass and ssa are
                                    // skipped and count toward neither limit.
                                    if (!entry.isDirectory()) {
                                        Pattern subtitleFile = Pattern.compile("(?i)\\.(srt|vtt|ass|ssa)$");
                                        if (!subtitleFile.matcher(fileName).find()) {
                                            continue;
                                        }
                                        if (entries.size() >= 40) {
                                            complete = false;
                                            break;
                                        }
                                        // Each file may hold at most 2 MiB. readLimited throws
                                        // beyond that, and the surrounding catch turns this into a
                                        // failed download rather than a partial one.
                                        byte[] bytes = readLimited(zis, 2097152);
                                        // The running total is checked after the file is read, so
                                        // the file that crosses 8 MiB is read in full and then the
                                        // whole zip is refused.
                                        total += (long) bytes.length;
                                        if (total > 8388608L) {
                                            complete = false;
                                            break;
                                        }
                                        entries.put(fileName, bytes);
                                    }
                                }
                            }
                            // An incomplete scan, or a zip holding no subtitle file, leaves sub
                            // null.
                            if (complete && !entries.isEmpty()) {
                                if (!wanted.isEpisode()) {
                                    Map.Entry<String, byte[]> found = null;
                                    // For a movie, the first .srt in zip order wins, otherwise the
                                    // first subtitle file of any kind. A name shorter than four
                                    // characters gives a negative offset, and regionMatches
                                    // returns false for it.
                                    for (Map.Entry<String, byte[]> item : entries.entrySet()) {
                                        String key = item.getKey();
                                        if (key.regionMatches(true, key.length() - 4, ".srt", 0, 4)) {
                                            found = item;
                                            break;
                                        }
                                    }
                                    if (found == null) {
                                        found = entries.entrySet().iterator().next();
                                    }
                                    sub = found.getValue();
                                } else {
                                    Pair<Integer, Integer> pair2 = new Pair<>(wanted.season, wanted.episode);
                                    // A file tagged with another episode makes the whole zip unclear.
                                    boolean conflicting = false;
                                    // Example: wanted S01E02 with files Show.S01E02.srt and
                                    // Show.S01E03.srt. The second file has tags {(1,3)}, so the
                                    // zip counts as conflicting and nothing is picked. Files with
                                    // no tag never conflict.
                                    for (String key : entries.keySet()) {
                                        Set tags = parseEpisodeTags(key);
                                        if (!tags.isEmpty() && !tags.contains(pair2)) {
                                            conflicting = true;
                                            break;
                                        }
                                    }
                                    if (!conflicting) {
                                        Map.Entry<String, byte[]> found2 = null;
                                        for (Map.Entry<String, byte[]> item : entries.entrySet()) {
                                            if (parseEpisodeTags(item.getKey()).contains(pair2)) {
                                                found2 = item;
                                                break;
                                            }
                                        }
                                        if (found2 != null) {
                                            sub = found2.getValue();
                                        } else if (entries.size() == 1 && parseEpisodeTags(label).contains(pair2)) {
                                            sub = entries.values().iterator().next();
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Zip format errors and the "too big" IOException from readLimited
                            // both end here.
                            sub = null;
                        }
                        if (sub != null) {
                            // SubDL gives no remaining count or reset time, so null and 0 are
                            // passed.
                            return new BinaryPayload(sub, null, 0L);
                        }
                        return new FailedMessage(wanted.isEpisode() ? "the zip doesn't clearly hold this episode" : "no subtitle in the zip");
                    } else {
                        return new FailedMessage("answered " + code);
                    }
                } else {
                    // Gestdown refs must be the download path that search accepted from
                    // downloadUri.
                    Pattern regex2 = Pattern.compile("^/subtitles/download/[A-Za-z0-9_-]{1,40}$");
                    if (!regex2.matcher(ref).matches()) {
                        return new FailedMessage("bad id");
                    }
                    ProviderId src2 = ProviderId.GD;
                    HttpRequest httpRequest2 = new HttpRequest("GET", baseUrl(src2).concat(ref), Collections.singletonMap("User-Agent", "FlexPlayer v0.9.56"), null);
                    TypedBytes get2 = sendThrottled(net, src2, httpRequest2);
                    if (get2 == null) {
                        return new FailedMessage("no answer");
                    }
                    int code2 = get2.code;
                    // A 429, or a 2xx answer typed text/html instead of a file, becomes a
                    // QuotaExpiry with reset time 0. Otherwise a non-empty 2xx body is the
                    // subtitle, and everything else fails with its code.
                    if (code2 != 429 && (200 > code2 || code2 >= 300 || !get2.type.startsWith("text/html"))) {
                        if (200 <= code2 && code2 < 300) {
                            byte[] data = get2.bytes;
                            if (data.length != 0) {
                                return new BinaryPayload(data, null, 0L);
                            }
                        }
                        return new FailedMessage("answered " + code2);
                    }
                    return new QuotaExpiry(0L);
                }
            } else {
                Long id;
                try {
                    // OpenSubtitles refs are numeric file ids; a non-numeric ref fails without
                    // sending any request.
                    id = Long.valueOf(ref);
                } catch (NumberFormatException ex) {
                    id = null;
                }
                if (id == null) {
                    return new FailedMessage("bad id");
                }
                long fileId = id.longValue();
                ProviderId src3 = ProviderId.OS;
                // Asks for SRT format, carries the osAuth token when one is present, and goes to
                // the host chosen by openSubtitlesBaseUrl.
                HttpRequest httpRequest3 = new HttpRequest("POST", openSubtitlesBaseUrl(osAuth).concat("/api/v1/download"), buildHeaders(osAuth, true), new JSONObject().put("file_id", fileId).put("sub_format", "srt").toString());
                TypedBytes get3 = sendThrottled(net, src3, httpRequest3);
                if (get3 == null) {
                    return new FailedMessage("no answer");
                }
                JSONObject obj;
                try {
                    obj = new JSONObject(get3.asText());
                } catch (Throwable th) {
                    obj = null;
                }
                long resetMillis = 0L;
                if (obj != null) {
                    String text = optText(obj, "reset_time_utc");
                    try {
                        // reset_time_utc is parsed from its first 19 characters, up to whole
                        // seconds, as UTC. A value with fractional seconds and a zone suffix is
                        // cut before the fraction. A missing or unparseable value leaves 0.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date date = format.parse(text.length() > 19 ? text.substring(0, 19) : text);
                        resetMillis = date.getTime();
                    } catch (Throwable th) {
                        resetMillis = 0L;
                    }
                }
                int code3 = get3.code;
                // A 401 means a lost sign-in only when a token was sent. Without osAuth it falls
                // through and fails with the code.
                if (code3 == 401 && osAuth != null) {
                    return Idle.INSTANCE;
                }
                // 406, 407 or a negative remaining count all mean the download quota is used up.
                // The reset time read above is passed on.
                if (code3 == 406 || code3 == 407 || (obj != null && obj.has("remaining") && obj.optInt("remaining", 1) < 0)) {
                    return new QuotaExpiry(resetMillis);
                }
                if (code3 == 429) {
                    return new FailedMessage("busy (too many requests)");
                }
                if (200 > code3 || code3 >= 300 || obj == null) {
                    return new FailedMessage("answered " + code3);
                }
                String linkUrl = optText(obj, "link");
                // Only an https link is fetched. Without one, a remaining count of 0 or less
                // counts as a used quota; a missing remaining reads as 1 and gives a plain
                // failure.
                if (!linkUrl.startsWith("https://")) {
                    return obj.optInt("remaining", 1) <= 0 ? new QuotaExpiry(resetMillis) : new FailedMessage("no safe link");
                }
                ProviderId src4 = ProviderId.OS;
                // The file link is fetched with only a User-Agent header and is throttled under
                // the same provider slot as the API calls.
                HttpRequest httpRequest4 = new HttpRequest("GET", app.player.Hosts.url(linkUrl), Collections.singletonMap("User-Agent", "FlexPlayer v0.9.56"), null);
                TypedBytes fileGet = sendThrottled(net, src4, httpRequest4);
                if (fileGet == null) {
                    return new FailedMessage("no answer");
                }
                int fileCode = fileGet.code;
                if (200 <= fileCode && fileCode < 300) {
                    byte[] rawFile = fileGet.bytes;
                    if (rawFile.length != 0) {
                        // A missing remaining count is passed as null rather than -1.
                        int remaining = obj.optInt("remaining", -1);
                        return new BinaryPayload(rawFile, remaining < 0 ? null : Integer.valueOf(remaining), resetMillis);
                    }
                }
                return new FailedMessage("file answered " + fileCode);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Collects every season and episode tag in a name as (season, episode) pairs, with leading
     * zeros dropped and duplicates merged in first-seen order. Example: "Show.S01E02.1x02" gives
     * the single pair (1, 2). A name with no tag gives an empty set, which callers treat as not
     * contradicting any episode.
     */
    public static Set parseEpisodeTags(String name) {
        Matcher matcher = episodeTagPattern.matcher(name);
        LinkedHashSet<Pair<Integer, Integer>> tags = new LinkedHashSet<>();
        while (matcher.find()) {
            // Either the SxxEyy form (groups 1 and 2) or the NxNN form (groups 3 and 4).
            boolean seasonEpisodeForm = matcher.group(1) != null;
            String seasonText = seasonEpisodeForm ? matcher.group(1) : matcher.group(3);
            String episodeText = seasonEpisodeForm ? matcher.group(2) : matcher.group(4);
            tags.add(new Pair<>(Integer.valueOf(seasonText), Integer.valueOf(episodeText)));
        }
        return tags;
    }

    /**
     * Builds a LanguageInfo. The last two constructor arguments receive the code and the name only
     * when subtitleCapable is true, otherwise null.
     */
    public static LanguageInfo newLanguage(String code, String name, String osName, String subdl, String defaultCharset, boolean subtitleCapable) {
        return new LanguageInfo(code, name, osName, subdl, defaultCharset, subtitleCapable ? code : null, subtitleCapable ? name : null);
    }

    /**
     * Bit 16 of flags replaces the charset with windows-1252: 48 has this bit and 32 does not.
     * Every entry built here is subtitle capable.
     */
    public static LanguageInfo newLanguageWithFlags(int flags, String code, String name, String osName, String subdl, String defaultCharset) {
        String defaultCharset2 = (flags & 16) != 0 ? "windows-1252" : defaultCharset;
        return newLanguage(code, name, osName, subdl, defaultCharset2, true);
    }

    /**
     * Linear, case-sensitive search by code that returns the first match or null. Example: "pt"
     * finds Portuguese and "pt-br" finds Portuguese (Brazil), while "PT" finds nothing.
     */
    public static LanguageInfo findLanguage(String code) {
        Iterator iter = languages.iterator();
        Object info;
        while (true) {
            if (iter.hasNext()) {
                Object next = iter.next();
                if (((LanguageInfo) next).code.equals(code)) {
                    info = next;
                    break;
                }
            } else {
                info = null;
                break;
            }
        }
        return (LanguageInfo) info;
    }

    /**
     * Signs in to OpenSubtitles and turns the answer into a LoginResult or a RefusedFailure
     * carrying a user-facing message. The boolean on RefusedFailure is true only for a 400 or 401
     * answer, that is, rejected credentials.
     */
    public static Outcome login(String user, String password, ApiRequestHandler net) {
        try {
            ProviderId src = ProviderId.OS;
            // Goes to baseUrl rather than openSubtitlesBaseUrl and sends no Authorization header,
            // because buildHeaders gets null auth.
            HttpRequest httpRequest = new HttpRequest("POST", baseUrl(src).concat("/api/v1/login"), buildHeaders(null, true), new JSONObject().put("username", user).put("password", password).toString());
            TypedBytes get = sendThrottled(net, src, httpRequest);
            if (get == null) {
                return new RefusedFailure("OpenSubtitles didn't answer. Check the internet connection and try again.", false);
            }
            int code = get.code;
            if (code != 401 && code != 400) {
                if (code == 429) {
                    return new RefusedFailure("Too many tries. Wait a minute and try again.", false);
                }
                if (200 <= code && code < 300) {
                    JSONObject obj;
                    try {
                        obj = new JSONObject(get.asText());
                    } catch (Throwable th) {
                        obj = null;
                    }
                    if (obj == null) {
                        return new RefusedFailure("OpenSubtitles sent an answer the app can't read.", false);
                    }
                    String token = optText(obj, "token");
                    // Only printable ASCII tokens of a sane length are accepted.
                    int length = token.length();
                    boolean valid = 10 <= length && length < 4001;
                    if (valid) {
                        for (int i = 0; i < token.length(); i++) {
                            char charAt = token.charAt(i);
                            // Characters from '!' through '~' pass, so a space or any non-ASCII
                            // character rejects the token. Its length must be 10 to 4000.
                            if ('!' > charAt || charAt >= '\u007f') {
                                valid = false;
                                break;
                            }
                        }
                    }
                    if (!valid) {
                        token = null;
                    }
                    if (token == null) {
                        return new RefusedFailure("OpenSubtitles sent no sign-in.", false);
                    }
                    JSONObject user2 = obj.optJSONObject("user");
                    if (user2 == null) {
                        user2 = new JSONObject();
                    }
                    // allowed_downloads defaults to 0. A missing remaining_downloads is replaced
                    // by the allowance, so an answer with 20 allowed and no remaining field
                    // reports 20 remaining.
                    int limit = user2.optInt("allowed_downloads", 0);
                    int remaining = user2.optInt("remaining_downloads", -1);
                    String base = optText(obj, "base_url");
                    // A base_url from the answer is kept only when isOpenSubtitlesHost accepts it.
                    // Otherwise an empty string is stored, which openSubtitlesBaseUrl later
                    // rejects in favour of the default host.
                    String base2 = isOpenSubtitlesHost(base) ? base : null;
                    return new LoginResult(new OsLoginResult(limit, remaining < 0 ? limit : remaining, token, base2 == null ? "" : base2));
                }
                return new RefusedFailure("OpenSubtitles answered " + code + ". Try again later.", false);
            }
            return new RefusedFailure("Wrong username or password.", true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decides whether a movie result is the wanted one. A result whose tmdb id differs from the
     * wanted id is rejected at once; leading zeros are stripped first, so "0123" equals "123".
     */
    public static boolean matchesTitle(WantedMedia wanted, String rawTitle, String rawOriginal, String rawYear, String itemTmdbId) {
        boolean z;
        if (wanted.getPaddedTmdbId().length() > 0 && itemTmdbId.length() > 0 && !itemTmdbId.replaceFirst("^0+", "").equals(wanted.getPaddedTmdbId())) {
            return false;
        }
        Integer want;
        try {
            want = Integer.valueOf(wanted.getParsedAlias());
        } catch (NumberFormatException ex) {
            want = null;
        }
        // When the id is confirmed and equal, only the year is checked, allowing one year either
        // way or an unknown year. Wanted 2010 accepts 2009, 2011 or no year, and rejects 2012. An
        // empty extracted year fails Integer.valueOf and so counts as unknown.
        if (wanted.idConfirmed && wanted.getPaddedTmdbId().length() > 0 && want != null && itemTmdbId.replaceFirst("^0+", "").equals(wanted.getPaddedTmdbId())) {
            Integer got;
            try {
                got = Integer.valueOf(extractYear(rawYear));
            } catch (NumberFormatException ex) {
                got = null;
            }
            if (got == null || Math.abs(got.intValue() - want.intValue()) <= 1) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        // Without an alias or an id there is nothing to match on.
        if (wanted.getParsedAlias().length() == 0 && wanted.getPaddedTmdbId().length() == 0) {
            return false;
        }
        boolean titleBlank = rawTitle.trim().isEmpty();
        if (titleBlank && rawOriginal.trim().isEmpty()) {
            return false;
        }
        TmdbLookup lookup = TmdbLookup.INSTANCE;
        SearchQuery query = new SearchQuery("m", wanted.getParsedTitle(), wanted.getParsedAlias(), "");
        Object companion = TmdbInfo.class;
        // Otherwise the comparison goes to TmdbLookup.matchesCandidate with a movie built from the
        // result. When the title is blank, the original title takes its place and the original
        // slot is left empty.
        boolean matchesCandidate = TmdbLookup.matchesCandidate(query, new TmdbInfo(1L, "movie", titleBlank ? rawOriginal : rawTitle, titleBlank ? "" : rawOriginal, extractYear(rawYear), "", "", "", Collections.emptyList(), 0, 0, 0.0, Collections.emptyList(), ""));
        return matchesCandidate;
    }

    /**
     * Accepts only lowercase host names of 1 to 60 letters, digits, dots and hyphens that are
     * opensubtitles.com itself or end in .opensubtitles.com. Example: api.opensubtitles.com
     * passes, xopensubtitles.com fails the suffix test, and API.OpenSubtitles.com fails the
     * character class.
     */
    public static boolean isOpenSubtitlesHost(String host) {
        Pattern pattern = Pattern.compile("^[a-z0-9.-]{1,60}$");
        return pattern.matcher(host).matches() && (host.equals("opensubtitles.com") || host.endsWith(".opensubtitles.com"));
    }

    public static String openSubtitlesBaseUrl(OsAuth osAuth) {
        ProviderId src = ProviderId.OS;
        String url = (String) baseUrls.get(src);
        if (url == null) {
            if (osAuth != null) {
                String host = osAuth.base;
                if (!isOpenSubtitlesHost(host)) {
                    host = null;
                }
                if (host != null) {
                    url = app.player.Hosts.url("https://".concat(host));
                }
            }
            if (url == null) {
                url = baseUrl(src);
            }
        }
        return url;
    }

    /**
     * Builds headers for OpenSubtitles API calls. Every call gets the API key, user agent and JSON
     * Accept header. Content-Type is added only when a body is sent, and a Bearer token only when
     * osAuth has a non-empty token. The returned map cannot be modified.
     */
    public static Map buildHeaders(OsAuth osAuth, boolean withBody) {
        LinkedHashMap headers = new LinkedHashMap(8);
        headers.put("Api-Key", "YOUR_OPENSUBTITLES_API_KEY");
        headers.put("User-Agent", "FlexPlayer v0.9.56");
        headers.put("Accept", "application/json");
        if (withBody) {
            headers.put("Content-Type", "application/json");
        }
        if (osAuth != null) {
            String token = osAuth.token;
            if (token.length() > 0) {
                headers.put("Authorization", "Bearer ".concat(token));
            }
        }
        return Collections.unmodifiableMap(headers);
    }

    // Splits "Title (2010)" into the title and the text in the trailing parentheses.
    public static Pair<String, String> splitTitleAndYear(String name) {
        // The lazy first group and the end anchor take the last parenthesized part, which may hold
        // up to 12 characters. "A (B) (2010)" gives ("A (B)", "2010"), "Show (US)" gives ("Show",
        // "US"), and "Title" gives ("Title", "").
        Pattern pattern = Pattern.compile("^(.*?)\\s*\\(([^)]{1,12})\\)\\s*$");
        String trimmed = name.trim();
        Matcher matcher = pattern.matcher(trimmed);
        if (matcher.find(0)) {
            return new Pair<>(matcher.group(1), matcher.group(2));
        }
        return new Pair<>(name.trim(), "");
    }

    /**
     * Reads a stream to its end in 16 KiB chunks and throws IOException once the total passes
     * limit; exactly limit bytes is still accepted. On a ZipInputStream the end is the end of the
     * current entry.
     */
    public static byte[] readLimited(InputStream stream, int limit) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        int total = 0;
        while (true) {
            int read = stream.read(buffer);
            if (read < 0) {
                break;
            }
            total += read;
            if (total > limit) {
                throw new IOException("too big");
            }
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /**
     * Returns a key's value as text. A missing key and the text "null" both give an empty string,
     * so callers test length() instead of null. Numbers come back in text form, as for a numeric
     * tmdb_id.
     */
    public static String optText(JSONObject obj, String key) {
        String s = obj.optString(key, "");
        return !s.equals("null") ? s : "";
    }

    /**
     * Decides whether a series name matches the wanted series. Both titles are compared without
     * their trailing parenthesized parts. They must agree after TmdbLookup.normalizeNumerals and
     * must also reach a similarity of at least 0.85.
     */
    public static boolean matchesSeries(WantedMedia wanted, String rawName, String rawYear) {
        String title;
        Pair<String, String> pair2 = splitTitleAndYear(rawName);
        String name = pair2.getFirst();
        String itemYear = pair2.getSecond();
        Pair<String, String> pair22 = splitTitleAndYear(wanted.getParsedTitle());
        String wantedBase = pair22.getFirst();
        String wantedYr = pair22.getSecond();
        TmdbLookup lookup = TmdbLookup.INSTANCE;
        if (!TmdbLookup.normalizeNumerals(wantedBase).equals(TmdbLookup.normalizeNumerals(name)) || TmdbLookup.similarity(wantedBase, name) < 0.85) {
            return false;
        }
        // If the wanted title carries a parenthesized part, the result must carry the same one,
        // ignoring case, so wanted "Show (2019)" rejects "Show (US)".
        if (wantedYr.length() > 0 && !wantedYr.equalsIgnoreCase(itemYear)) {
            return false;
        }
        boolean z = false;
        // Without an alias, no series can match.
        if (wanted.getParsedAlias().length() == 0) {
            return false;
        }
        // The year comes from rawYear, or else from the result's parenthesized part when that is a
        // year, and it must equal the alias. Example: alias 2019 with "Show (2019)" and an empty
        // rawYear matches. rawYear 2019 with "Show (2020)" fails, because the name's year then
        // contradicts the alias.
        String year = extractYear(rawYear);
        if (year.length() != 0) {
            title = year;
        } else if (yearPattern.matcher(itemYear).matches()) {
            title = itemYear;
        } else {
            title = null;
        }
        if (title == null) {
            title = "";
        }
        if (title.equals(wanted.getParsedAlias())) {
            if (itemYear.length() == 0 || !yearPattern.matcher(itemYear).matches() || itemYear.equals(wanted.getParsedAlias())) {
                z = true;
            }
        }
        return z;
    }

    /**
     * Tells whether a provider is worth asking for this media and language. OpenSubtitles needs a
     * tmdb id for episodes and nothing more for movies. Gestdown takes episodes only and needs
     * lang.gdName, and SubDL needs lang.subdl. For these two, an episode also needs a tmdb id or
     * an alias.
     */
    public static boolean isProviderUsable(ProviderId src, WantedMedia wanted, LanguageInfo lang) {
        boolean ok = !wanted.isEpisode() || wanted.getPaddedTmdbId().length() > 0 || wanted.getParsedAlias().length() > 0;
        int ordinal = src.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return lang.subdl != null && ok;
                }
                throw new Exception(0);
            }
            return wanted.isEpisode() && lang.gdName != null && ok;
        }
        return !(wanted.isEpisode() && wanted.getPaddedTmdbId().length() <= 0);
    }

    /**
     * Keeps the first four characters only if they form a year from 1900 to 2099, else returns an
     * empty string. Example: "2010-05-01" gives "2010", while "1899" and "" give "".
     */
    public static String extractYear(String s) {
        String year = s.length() > 4 ? s.substring(0, 4) : s;
        if (!yearPattern.matcher(year).matches()) {
            year = null;
        }
        return year == null ? "" : year;
    }

    /**
     * Queries one provider for subtitles of the wanted media in one language. It returns a
     * HitsResult, a FailedOutcome with a short reason, or for SubDL a QuotaUntil. Every branch
     * drops results it cannot tie to the wanted title or episode and keeps only the first hit for
     * each ref.
     */
    public final ResultBase search(ProviderId src, WantedMedia wanted, LanguageInfo lang, OsAuth osAuth, ApiRequestHandler net) {
        try {
            int ordinal = src.ordinal();
            List emptyList = Collections.emptyList();
            String languageCode = lang.code;
            int season = wanted.season;
            int episode = wanted.episode;
            // Ordinal 0 is OpenSubtitles, where an episode can only be looked up by its parent
            // tmdb id.
            if (ordinal == 0) {
                if (wanted.isEpisode() && wanted.getPaddedTmdbId().length() == 0) {
                    return new HitsResult(emptyList);
                }
                ProviderId src2 = ProviderId.OS;
                // A TreeMap sends the parameters sorted by name; for an episode the order is
                // episode_number, languages, parent_tmdb_id, season_number.
                TreeMap<String, String> params = new TreeMap<>();
                String osName = lang.osName;
                params.put("languages", osName);
                if (wanted.isEpisode()) {
                    params.put("season_number", String.valueOf(season));
                    params.put("episode_number", String.valueOf(episode));
                    params.put("parent_tmdb_id", wanted.getPaddedTmdbId());
                } else if (wanted.getPaddedTmdbId().length() > 0) {
                    params.put("tmdb_id", wanted.getPaddedTmdbId());
                } else {
                    // Without an id, the movie is searched by lowercased title with type movie,
                    // plus the alias as year when there is one.
                    String lowerCase = wanted.getParsedTitle().toLowerCase(Locale.ROOT);
                    params.put("query", lowerCase);
                    params.put("type", "movie");
                    if (wanted.getParsedAlias().length() > 0) {
                        params.put("year", wanted.getParsedAlias());
                    }
                }
                String base = openSubtitlesBaseUrl(osAuth);
                StringBuilder query = new StringBuilder();
                for (Map.Entry<String, String> param : params.entrySet()) {
                    if (query.length() > 0) {
                        query.append("&");
                    }
                    // URLEncoder turns spaces into +, which is replaced by %20 so the value
                    // decodes as a space.
                    query.append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8").replace("+", "%20"));
                }
                String url = base + "/api/v1/subtitles?" + query;
                Map headers = buildHeaders(osAuth, false);
                TypedBytes get = sendThrottled(net, src2, new HttpRequest("GET", url, headers, null));
                if (get == null) {
                    return new FailedOutcome("no answer");
                }
                int code = get.code;
                if (code == 429) {
                    return new FailedOutcome("busy (too many requests)");
                }
                if (200 <= code && code < 300) {
                    boolean hasId = wanted.getPaddedTmdbId().length() > 0;
                    ArrayList out = new ArrayList();
                    try {
                        // A body that isn't JSON, or that lacks a data array, yields no hits
                        // rather than a failure.
                        JSONArray data = new JSONObject(get.asText()).optJSONArray("data");
                        if (data == null) {
                            data = new JSONArray();
                        }
                        int len = data.length();
                        for (int index = 0; index < len; index++) {
                            JSONObject item = data.optJSONObject(index);
                            if (item == null) {
                                continue;
                            }
                            JSONObject attrs = item.optJSONObject("attributes");
                            // Machine- or AI-translated subtitles, and ones whose language differs
                            // from the requested osName, are dropped.
                            if (attrs == null || attrs.optBoolean("machine_translated") || attrs.optBoolean("ai_translated") || !optText(attrs, "language").equalsIgnoreCase(osName)) {
                                continue;
                            }
                            JSONArray files = attrs.optJSONArray("files");
                            if (files == null) {
                                continue;
                            }
                            // Only the first file of each result is used. It needs a positive
                            // file_id, which becomes the hit's ref.
                            JSONObject file = files.optJSONObject(0);
                            if (file == null) {
                                continue;
                            }
                            long fileId = file.optLong("file_id", 0L);
                            if (fileId <= 0L) {
                                continue;
                            }
                            JSONObject feat = attrs.optJSONObject("feature_details");
                            if (feat == null) {
                                continue;
                            }
                            if (wanted.isEpisode()) {
                                String parentId = optText(feat, "parent_tmdb_id");
                                // An episode result must name the wanted parent id (with leading
                                // zeros stripped), season and episode. A missing season or episode
                                // reads as -1 and fails.
                                if (!parentId.replaceFirst("^0+", "").equals(wanted.getPaddedTmdbId()) || feat.optInt("season_number", -1) != season || feat.optInt("episode_number", -1) != episode) {
                                    continue;
                                }
                            } else {
                                String title = optText(feat, "title");
                                if (title.length() == 0) {
                                    title = optText(feat, "movie_name");
                                }
                                if (!matchesTitle(wanted, title, optText(feat, "original_title"), optText(feat, "year"), optText(feat, "tmdb_id"))) {
                                    continue;
                                }
                            }
                            // The label is the release name, else the file name, else the feature
                            // title set below.
                            String label = optText(attrs, "release");
                            if (label.length() == 0) {
                                label = optText(file, "file_name");
                            }
                            if (wanted.isEpisode()) {
                                // A tag in the release or file name that names another episode
                                // drops the hit; names without a tag pass.
                                Set tags = parseEpisodeTags(label + " " + optText(file, "file_name"));
                                if (!tags.isEmpty() && !tags.contains(new Pair<>(season, episode))) {
                                    continue;
                                }
                            }
                            ProviderId src3 = ProviderId.OS;
                            String valueOf = String.valueOf(fileId);
                            if (label.length() == 0) {
                                label = optText(feat, "title");
                            }
                            out.add(new SubtitleHit(src3, valueOf, sanitizeName(label), languageCode, attrs.optInt("download_count", 0), attrs.optBoolean("hearing_impaired"), hasId, extractYear(optText(feat, "year"))));
                        }
                    } catch (Throwable th) {
                        // An unreadable answer keeps the hits read so far.
                    }
                    // Keeps the first hit for each file id, in answer order.
                    HashSet seen4 = new HashSet();
                    ArrayList out2 = new ArrayList();
                    for (Object element : out) {
                        if (seen4.add(((SubtitleHit) element).ref)) {
                            out2.add(element);
                        }
                    }
                    return new HitsResult(out2);
                } else {
                    return new FailedOutcome("answered " + code);
                }
            } else if (ordinal == 1) {
                if (wanted.isEpisode() && wanted.getParsedTitle().length() != 0) {
                    String title2 = lang.gdName;
                    if (title2 != null) {
                        ProviderId src4 = ProviderId.GD;
                        String bseUrl = baseUrl(src4);
                        // The show search uses the title without its trailing parenthesized part.
                        String enc = URLEncoder.encode(splitTitleAndYear(wanted.getParsedTitle()).getFirst(), "UTF-8");
                        String searchUrl = bseUrl + "/shows/search/" + enc.replace("+", "%20");
                        LinkedHashMap searchHeaders = new LinkedHashMap();
                        searchHeaders.put("User-Agent", "FlexPlayer v0.9.56");
                        searchHeaders.put("Accept", "application/json");
                        HttpRequest httpRequest = new HttpRequest("GET", searchUrl, searchHeaders, null);
                        TypedBytes get2 = sendThrottled(net, src4, httpRequest);
                        Pair pair2 = null;
                        // A failed or unreadable show search ends in no hits rather than a
                        // failure.
                        if (get2 != null && 200 <= get2.code && get2.code < 300) {
                            JSONArray shows;
                            try {
                                shows = new JSONObject(get2.asText()).optJSONArray("shows");
                            } catch (Throwable th) {
                                shows = null;
                            }
                            if (shows != null) {
                                ArrayList arrayList = new ArrayList();
                                int len2 = shows.length();
                                for (int index2 = 0; index2 < len2; index2++) {
                                    JSONObject item2 = shows.optJSONObject(index2);
                                    if (item2 != null) {
                                        arrayList.add(item2);
                                    }
                                }
                                ArrayList filter = new ArrayList();
                                for (Object element2 : arrayList) {
                                    // Only ids of 1 to 40 letters, digits, underscores and hyphens
                                    // are kept, because the id becomes a path segment of the next
                                    // URL.
                                    Pattern idPattern = Pattern.compile("^[A-Za-z0-9_-]{1,40}$");
                                    if (idPattern.matcher(optText((JSONObject) element2, "id")).matches()) {
                                        filter.add(element2);
                                    }
                                }
                                ArrayList filter2 = new ArrayList();
                                if (wanted.getPaddedTmdbId().length() > 0) {
                                    for (Object element3 : filter) {
                                        // With a tmdb id, the show's numeric tmdbId must equal it
                                        // as text. optLong reads a missing tmdbId as 0.
                                        if (String.valueOf(((JSONObject) element3).optLong("tmdbId", 0L)).equals(wanted.getPaddedTmdbId())) {
                                            filter2.add(element3);
                                        }
                                    }
                                } else {
                                    for (Object element4 : filter) {
                                        String nm = optText((JSONObject) element4, "name");
                                        // Without an id, the name must pass matchesSeries. With an
                                        // empty year argument, the year can only come from the
                                        // name's parenthesized part.
                                        if (matchesSeries(wanted, nm, "")) {
                                            filter2.add(element4);
                                        }
                                    }
                                }
                                // Only an unambiguous single show is used.
                                JSONObject show = filter2.size() == 1 ? (JSONObject) filter2.get(0) : null;
                                if (show != null) {
                                    String sid = optText(show, "id");
                                    String showName = optText(show, "name");
                                    pair2 = new Pair(sid, showName);
                                }
                            }
                        }
                        if (pair2 == null) {
                            return new HitsResult(emptyList);
                        }
                        String sid3 = (String) pair2.getFirst();
                        String sname = (String) pair2.getSecond();
                        ProviderId src5 = ProviderId.GD;
                        String bseUrl2 = baseUrl(src5);
                        String enc2 = URLEncoder.encode(title2, "UTF-8");
                        // The episode URL is built from the show id, the season, the episode and
                        // the encoded gdName, with + again replaced by %20.
                        String epUrl = bseUrl2 + "/subtitles/get/" + sid3 + "/" + season + "/" + episode + "/" + enc2.replace("+", "%20");
                        LinkedHashMap episodeHeaders = new LinkedHashMap();
                        episodeHeaders.put("User-Agent", "FlexPlayer v0.9.56");
                        episodeHeaders.put("Accept", "application/json");
                        HttpRequest httpRequest2 = new HttpRequest("GET", epUrl, episodeHeaders, null);
                        TypedBytes get3 = sendThrottled(net, src5, httpRequest2);
                        if (get3 == null) {
                            return new FailedOutcome("no answer");
                        }
                        int code3 = get3.code;
                        // 404 means no subtitles for this episode and is not a failure; 423 and
                        // 429 are reported as busy.
                        if (code3 == 404) {
                            return new HitsResult(emptyList);
                        }
                        if (code3 == 423) {
                            return new FailedOutcome("busy (updating this series, try again in a minute)");
                        }
                        if (code3 == 429) {
                            return new FailedOutcome("busy (too many requests)");
                        }
                        if (200 <= code3 && code3 < 300) {
                            ArrayList out3 = new ArrayList();
                            try {
                                JSONObject json2 = new JSONObject(get3.asText());
                                JSONObject episodeObj = json2.optJSONObject("episode");
                                // If the answer names a different season or episode, nothing from
                                // it is used. Absent fields default to the wanted values.
                                if (episodeObj != null && (episodeObj.optInt("season", season) != season || episodeObj.optInt("number", episode) != episode)) {
                                    return new HitsResult(emptyList);
                                }
                                JSONArray matching = json2.optJSONArray("matchingSubtitles");
                                if (matching == null) {
                                    matching = new JSONArray();
                                }
                                int len3 = matching.length();
                                for (int index3 = 0; index3 < len3; index3++) {
                                    JSONObject item3 = matching.optJSONObject(index3);
                                    // Only completed subtitles in lang.gd are kept; a missing
                                    // completed field counts as true. Their downloadUri must have
                                    // the same shape that downloadSubtitle checks later.
                                    if (item3 != null && item3.optBoolean("completed", true) && optText(item3, "language").equalsIgnoreCase(lang.gd)) {
                                        String downloadUri = optText(item3, "downloadUri");
                                        Pattern compile = Pattern.compile("^/subtitles/download/[A-Za-z0-9_-]{1,40}$");
                                        if (!compile.matcher(downloadUri).matches()) {
                                            downloadUri = null;
                                        }
                                        if (downloadUri != null) {
                                            ProviderId src6 = ProviderId.GD;
                                            // Labels join the show name, an SxxEyy tag and the
                                            // version. Season 1, episode 2 puts " S01E02 · "
                                            // between the name and the version.
                                            String label = sanitizeName(sname + String.format(" S%02dE%02d \u00b7 ", Integer.valueOf(season), Integer.valueOf(episode)) + optText(item3, "version"));
                                            out3.add(new SubtitleHit(src6, downloadUri, label, languageCode, item3.optInt("downloadCount", 0), item3.optBoolean("hearingImpaired"), wanted.getPaddedTmdbId().length() > 0, 128));
                                        }
                                    }
                                }
                            } catch (Throwable th2) {
                                // An unreadable answer keeps the hits read so far.
                            }
                            // Keeps the first hit for each download path.
                            HashSet seen3 = new HashSet();
                            ArrayList out4 = new ArrayList();
                            for (Object element5 : out3) {
                                if (seen3.add(((SubtitleHit) element5).ref)) {
                                    out4.add(element5);
                                }
                            }
                            return new HitsResult(out4);
                        }
                        return new FailedOutcome("answered " + code3);
                    }
                }
                return new HitsResult(emptyList);
            } else if (ordinal != 2) {
                throw new Exception(0);
            } else {
                // Ordinal 2 is SubDL. now is read before the request, and a quota answer uses it
                // to compute the next UTC day boundary.
                long now = System.currentTimeMillis();
                String subdlLangs = lang.subdl;
                // Without a SubDL language code, or with neither an id nor a title, no request is
                // made.
                if (subdlLangs == null || (wanted.getPaddedTmdbId().length() == 0 && wanted.getParsedTitle().length() == 0)) {
                    return new HitsResult(emptyList);
                }
                ProviderId src7 = ProviderId.SUBDL;
                // Unlike the OpenSubtitles branch, these parameters keep insertion order. The year
                // is sent only for movies searched by name.
                LinkedHashMap<String, String> params2 = new LinkedHashMap<>();
                params2.put("api_key", "YOUR_SUBDL_API_KEY");
                params2.put("languages", subdlLangs);
                params2.put("subs_per_page", "30");
                params2.put("type", wanted.isEpisode() ? "tv" : "movie");
                if (wanted.getPaddedTmdbId().length() > 0) {
                    params2.put("tmdb_id", wanted.getPaddedTmdbId());
                } else {
                    params2.put("film_name", wanted.getParsedTitle());
                    if (wanted.getParsedAlias().length() > 0 && !wanted.isEpisode()) {
                        params2.put("year", wanted.getParsedAlias());
                    }
                }
                if (wanted.isEpisode()) {
                    params2.put("season_number", String.valueOf(season));
                    params2.put("episode_number", String.valueOf(episode));
                }
                StringBuilder query2 = new StringBuilder();
                for (Map.Entry<String, String> param : params2.entrySet()) {
                    if (query2.length() > 0) {
                        query2.append("&");
                    }
                    query2.append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8").replace("+", "%20"));
                }
                String searchUrl2 = baseUrl(src7) + "/api/v1/subtitles?" + query2;
                LinkedHashMap subdlHeaders = new LinkedHashMap();
                subdlHeaders.put("User-Agent", "FlexPlayer v0.9.56");
                subdlHeaders.put("Accept", "application/json");
                HttpRequest httpRequest3 = new HttpRequest("GET", searchUrl2, subdlHeaders, null);
                TypedBytes get4 = sendThrottled(net, src7, httpRequest3);
                if (get4 == null) {
                    return new FailedOutcome("no answer");
                }
                JSONObject json3;
                try {
                    json3 = new JSONObject(get4.asText());
                } catch (Throwable th) {
                    json3 = null;
                }
                // An unreadable body gives an empty error text, so only a 429 status can then
                // signal a quota.
                String err = json3 != null ? optText(json3, "error") : null;
                if (err == null) {
                    err = "";
                }
                String errLower = err.toLowerCase(Locale.ROOT);
                int code4 = get4.code;
                // A 429, or an error text containing limit or quota, becomes QuotaUntil the next
                // UTC day boundary, computed as in the SubDL download.
                if (code4 != 429 && !errLower.contains("limit") && !errLower.contains("quota")) {
                    if (200 <= code4 && code4 < 300 && json3 != null) {
                        // A readable answer with status false is treated as no hits rather than a
                        // failure.
                        if (!json3.optBoolean("status", false)) {
                            return new HitsResult(emptyList);
                        }
                        JSONArray results = json3.optJSONArray("results");
                        if (results == null) {
                            results = new JSONArray();
                        }
                        ArrayList arrayList3 = new ArrayList();
                        int len4 = results.length();
                        for (int index4 = 0; index4 < len4; index4++) {
                            JSONObject item4 = results.optJSONObject(index4);
                            if (item4 != null) {
                                arrayList3.add(item4);
                            }
                        }
                        // Every result must be the wanted title; no results means no hits.
                        boolean z = false;
                        if (!arrayList3.isEmpty()) {
                            z = true;
                            for (Object element : arrayList3) {
                                JSONObject it2 = (JSONObject) element;
                                String yearText;
                                if (wanted.isEpisode()) {
                                    // For a series, the first air date gives the year, falling
                                    // back to the year field.
                                    yearText = extractYear(optText(it2, "first_air_date"));
                                    if (yearText.length() == 0) {
                                        yearText = extractYear(optText(it2, "year"));
                                    }
                                } else {
                                    yearText = extractYear(optText(it2, "year"));
                                }
                                boolean matches;
                                // With an id, a result must carry the same tmdb_id, and movies
                                // must also pass matchesTitle. Without an id, episodes go through
                                // matchesSeries and movies through matchesTitle. One mismatching
                                // result discards the whole answer: two results, one with another
                                // tmdb_id, give no hits.
                                if (wanted.getPaddedTmdbId().length() > 0) {
                                    if (!optText(it2, "tmdb_id").replaceFirst("^0+", "").equals(wanted.getPaddedTmdbId())) {
                                        matches = false;
                                    } else if (wanted.isEpisode()) {
                                        matches = true;
                                    } else {
                                        matches = matchesTitle(wanted, optText(it2, "name"), "", yearText, optText(it2, "tmdb_id"));
                                    }
                                } else {
                                    matches = wanted.isEpisode() ? matchesSeries(wanted, optText(it2, "name"), yearText) : matchesTitle(wanted, optText(it2, "name"), "", yearText, "");
                                }
                                if (!matches) {
                                    z = false;
                                    break;
                                }
                            }
                        }
                        if (z) {
                            ArrayList out5 = new ArrayList();
                            JSONArray subtitles = json3.optJSONArray("subtitles");
                            if (subtitles == null) {
                                subtitles = new JSONArray();
                            }
                            int len5 = subtitles.length();
                            for (int index5 = 0; index5 < len5; index5++) {
                                JSONObject item5 = subtitles.optJSONObject(index5);
                                if (item5 != null) {
                                    String dl = optText(item5, "url");
                                    // Download paths must have the /subtitle/name.zip shape that
                                    // downloadSubtitle checks. The subtitle's language must also
                                    // equal the requested SubDL code, ignoring case.
                                    Pattern compile2 = Pattern.compile("^/subtitle/[A-Za-z0-9_.-]{1,80}\\.zip$");
                                    if (!compile2.matcher(dl).matches()) {
                                        dl = null;
                                    }
                                    if (dl != null && optText(item5, "language").equalsIgnoreCase(subdlLangs)) {
                                        String swLabel = optText(item5, "release_name");
                                        if (swLabel.length() == 0) {
                                            swLabel = optText(item5, "name");
                                        }
                                        if (wanted.isEpisode()) {
                                            // For episodes, full-season packs are dropped, as are
                                            // subtitles with a missing, null or different season
                                            // or episode. Subtitles whose release label tags
                                            // another episode are dropped as well.
                                            if (item5.optBoolean("full_season") || item5.isNull("season") || item5.isNull("episode") || item5.optInt("season", -1) != season || item5.optInt("episode", -1) != episode) {
                                                continue;
                                            }
                                            Set tags2 = parseEpisodeTags(swLabel);
                                            if (!tags2.isEmpty() && !tags2.contains(new Pair<>(season, episode))) {
                                                continue;
                                            }
                                        }
                                        // SubDL gives no download count here, so 0 is passed; hi
                                        // fills the same argument that hearing_impaired fills for
                                        // OpenSubtitles.
                                        out5.add(new SubtitleHit(ProviderId.SUBDL, dl, sanitizeName(swLabel), languageCode, 0, item5.optBoolean("hi"), wanted.getPaddedTmdbId().length() > 0, 128));
                                    }
                                }
                            }
                            // Keeps the first hit for each zip path.
                            HashSet seen2 = new HashSet();
                            ArrayList arrayList4 = new ArrayList();
                            for (Object element6 : out5) {
                                if (seen2.add(((SubtitleHit) element6).ref)) {
                                    arrayList4.add(element6);
                                }
                            }
                            return new HitsResult(arrayList4);
                        }
                        return new HitsResult(emptyList);
                    }
                    return new FailedOutcome("answered " + code4);
                }
                return new QuotaUntil(86400000L * (now / 86400000L + 1L));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on unchanged without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unchanged, checked or not.
        // Callers write throw rethrow(x), so each catch block ends in a throw statement even
        // though this method never returns.
        throw (T) thrown;
    }
}
