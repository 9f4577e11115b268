/*
 * Counts how often dotted feature codes occur and periodically reports the totals as analytics
 * events. count passes a code through normalizeCode, which rejects codes with unknown segments,
 * increments its entry in the shared counts map, and calls flush once 300000 clock units have
 * passed since lastFlushTime. flush snapshots and clears counts and durations under the lock,
 * packs the entries into space-separated chunks of at most 584 characters and records each chunk
 * through FlexReporter. init must run first to set appContext; until then flush still empties the
 * maps but records nothing.
 */
package app.player;

import android.content.Context;
import androidx.activity.ComponentActivity;
import concat.StringConcat;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterable;
import kotlin.collections.IndexingIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;
import lambdas.CapturedLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Zaehlt, wie oft Funktions-Codes benutzt werden, und meldet die Zaehlerstaende
 * gesammelt als "app_use".
 */
public final class UsageTracker {
    /**
     * count and flush synchronize on the object they are called on; calling them on this single
     * instance keeps the static maps under one lock.
     */
    public static final UsageTracker INSTANCE = new UsageTracker();

    /** Ist der Schalter aus, wird beim Flush nichts gemeldet. */
    public static volatile boolean enabled = true;

    /** Zeitpunkt des letzten Versands. */
    public static volatile long lastSendTime = -(1L << 62);

    /** Code -> Anzahl seit dem letzten Flush. */
    public static final LinkedHashMap<String, Integer> counts = new LinkedHashMap<>();
    /** Zusatzwert je Code (ohne "s."-Praefix), der bei "s."-Codes mitgemeldet wird. */
    public static final LinkedHashMap<String, Long> durations = new LinkedHashMap<>();

    /** Erlaubte Segmente eines Codes. */
    public static final Set knownCodes = SetsKt.setOf(new String[]{
            "home", "guide", "tv", "live", "catchup", "movie", "episode", "movies", "series",
            "search", "settings", "playlists", "playlist", "add", "edit", "selftest", "general",
            "lists", "look", "play", "remote", "parental", "other", "about", "device", "help",
            "history", "favorites", "channel", "page", "sort", "up", "down", "az", "za", "newest",
            "oldest", "release", "rating", "added", "provider", "relevant", "onnow", "bychannel",
            "mic", "subs", "found", "loaded", "none", "limit", "reminder", "set", "fired", "seen",
            "acted", "dismissed", "fav", "on", "off", "lock", "unlock", "timeshift", "pause",
            "golive", "pip", "cast", "external", "all", "channels", "programs", "zero", "back", "err",
            "preview", "full", "short", "popup", "timeout", "switched", "problem", "sent",
            "clock24", "hls", "bigbuffer", "cleannames", "refresh", "startonboot", "audiolang",
            "sublang", "ccalways", "softdec", "soundsync", "afr", "skipsecs", "nameremove", "ua", "vod",
            "guidelink", "guideshift", "star", "tmdb", "timeshiftmin", "pipleave", "notif",
            "remindlead", "layout", "hints", "autoplay", "picture", "value", "changed"
    });
    /** Erlaubtes letztes Segment bei Codes, die mit "err" beginnen. */
    public static final Regex codePattern = new Regex("^[A-Z]{3,8}(-[A-Z0-9]{1,8}){0,2}$");

    /**
     * Gibt den Code zurueck, wenn jedes Punkt-Segment bekannt ist (oder als letztes
     * Segment ab Position 2 nach "set" eine bis zu vierstellige Zahl bzw. nach "err"
     * ein Kuerzel nach {@link #codePattern}), sonst null.
     */
    public static String normalizeCode(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        if (code.length() > 40) {
            return null;
        }
        // Splitting stops after six parts, so extra dots stay in the last part: "a.b.c.d.e.f.g"
        // yields a last part "f.g", which no rule below accepts, so codes with more than six
        // segments return null.
        List parts = StringsKt.split(code, new char[]{'.'}, false, 6);
        if (!parts.isEmpty()) {
            emptySegments: {
                if (!parts.isEmpty()) {
                    // Any empty segment rejects the whole code, e.g. "home..tv", a leading or
                    // trailing dot, or the empty string, which splits into one empty part.
                    Iterator iterator = parts.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break emptySegments;
                        }
                    } while (((String) iterator.next()).length() != 0);
                    return null;
                }
            }
            IndexingIterable indexed = new IndexingIterable(new CapturedLambda(13, parts));
            if (!((Object) indexed instanceof Collection) || !((Collection) (Object) indexed).isEmpty()) {
                Iterator iterator = indexed.iterator();
                segments: while (true) {
                    IndexingIterator indexingIterator = (IndexingIterator) iterator;
                    if (!indexingIterator.hasNext()) {
                        return code;
                    }
                    IndexedValue indexedValue = (IndexedValue) indexingIterator.next();
                    int index = indexedValue.getIndex();
                    String segment = (String) indexedValue.getValue();
                    // Every segment, including the first, must be in knownCodes unless it is an
                    // allowed last segment.
                    if (!knownCodes.contains(segment)) {
                        // A numeric tail is allowed only as the last of at least three segments of
                        // a code starting with set, up to four characters: "set.skipsecs.30"
                        // passes, "set.30" fails on its index of 1.
                        if (Intrinsics.areEqual(parts.get(0), "set") && index == parts.size() - 1 && index >= 2
                                && segment.length() <= 4) {
                            int position = 0;
                            while (true) {
                                if (position >= segment.length()) {
                                    continue segments;
                                }
                                if (!Character.isDigit(segment.charAt(position))) {
                                    break;
                                }
                                position++;
                            }
                        }
                        // Under the same position rule, a last segment after err must match
                        // codePattern, three to eight capitals plus up to two hyphen groups of one
                        // to eight capitals or digits: "err.play.NET-1" passes, "err.play.net"
                        // does not.
                        if (Intrinsics.areEqual(parts.get(0), "err") && index == parts.size() - 1 && index >= 2
                                && codePattern.matches(segment)) {
                            continue;
                        }
                        code = null;
                        return code;
                    }
                }
            }
            return code;
        }
        return null;
    }

    /** Merkt sich den App-Kontext und startet beim ersten Aufruf den Flush-Takt. */
    public static void init(ComponentActivity activity) {
        // The application context is preferred; the activity itself is stored only when
        // getApplicationContext returns null.
        Context applicationContext = activity.getApplicationContext();
        appContext = applicationContext != null ? applicationContext : activity;
        // lastFlushTime is set only while it is still 0, so later calls leave the flush timer
        // running from the first init.
        if (lastFlushTime == 0L) {
            lastFlushTime = ((Number) clock.invoke()).longValue();
        }
    }

    /** Zaehlt einen gueltigen Code; liegt der letzte Flush 5 Minuten zurueck, wird geflusht. */
    public final void count(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        String normalized = normalizeCode(code);
        if (normalized == null) {
            return;
        }
        synchronized (this) {
            LinkedHashMap<String, Integer> counts = UsageTracker.counts;
            Integer current = counts.get(normalized);
            int value;
            if (current != null) {
                value = current;
            } else {
                value = 0;
            }
            value++;
            counts.put(normalized, value);
        }
        // The time check runs after the lock is released; while lastFlushTime is still 0 because
        // init has not run, any clock value of 300000 or more flushes on this call.
        if (((Number) clock.invoke()).longValue() - lastFlushTime >= 300000L) {
            flush();
        }
    }

    /**
     * Fasst die Zaehlerstaende zu Zeilen von hoechstens 584 Zeichen zusammen und meldet
     * jede Zeile als "app_use"-Eintrag (bei mehreren mit "part i/n"-Praefix).
     */
    public final void flush() {
        ArrayList entries;
        int index;
        synchronized (this) {
            LinkedHashMap<String, Integer> counts = UsageTracker.counts;
            entries = new ArrayList<>(counts.size());
            Iterator iterator = counts.entrySet().iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                // index is reset on every pass, so it leaves the loop as 0 and later serves as the
                // chunk counter.
                index = 0;
                if (!hasNext) {
                    break;
                }
                Map.Entry entry = (Map.Entry) iterator.next();
                String key = (String) entry.getKey();
                int value = ((Number) entry.getValue()).intValue();
                StringBuilder builder;
                // Keys starting with s. also report the durations entry stored under the key
                // without that prefix, or 0 when none: count 2 with durations["play"] = 1500 gives
                // "s.play=2/1500", while a plain key gives "home=3".
                if (StringsKt.startsWith(key, "s.", false)) {
                    Long stored = durations.get(StringsKt.removePrefix(key, "s."));
                    long total = stored != null ? stored.longValue() : 0L;
                    builder = new StringBuilder();
                    builder.append(key);
                    builder.append("=");
                    builder.append(value);
                    builder.append("/");
                    builder.append(total);
                } else {
                    builder = new StringBuilder();
                    builder.append(key);
                    builder.append("=");
                    builder.append(value);
                }
                entries.add(builder.toString());
            }
            // Both maps are emptied and the timer restarted inside the same lock as the snapshot,
            // so a count arriving meanwhile lands in the next batch.
            UsageTracker.counts.clear();
            durations.clear();
            lastFlushTime = ((Number) clock.invoke()).longValue();
        }

        ArrayList chunks = new ArrayList<String>();
        StringBuilder cur = new StringBuilder();
        for (String entry : (ArrayList<String>) entries) {
            if (cur.length() > 0) {
                int lengthWithSpace = cur.length() + 1;
                // A new chunk starts when the entry plus its separating space would pass 584
                // characters: with 580 characters buffered, a 4-character entry needs 585, so the
                // buffer is closed first.
                if (entry.length() + lengthWithSpace > 584) {
                    chunks.add(cur.toString());
                    cur = new StringBuilder();
                }
            }
            if (cur.length() > 0) {
                cur.append(' ');
            }
            // An entry that alone exceeds 584 characters is cut to 584, so no chunk is longer than
            // that limit.
            cur.append(StringsKt.take(entry, 584));
        }
        if (cur.length() > 0) {
            chunks.add(cur.toString());
        }
        // When the switch is off, the counts cleared above are discarded without being sent.
        if (!chunks.isEmpty() && enabled) {
            Analytics analytics = Analytics.INSTANCE;
            lastSendTime = ((Number) clock.invoke()).longValue();
            ArrayList chunkEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
            for (Object item : chunks) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String chunk = (String) item;
                Pair kind = new Pair("k", "use");
                if (chunks.size() > 1) {
                    // With several chunks each payload is prefixed with its position, e.g. "part
                    // 2/3 home=3 ..."; a single chunk is sent as is.
                    chunk = StringConcat.builder("part ", next, "/", chunks.size(), " ").append(chunk).toString();
                }
                chunkEvents.add(MapsKt.mapOf(kind, new Pair("r", chunk)));
                index = next;
            }
            Context appCtx = appContext;
            // Without a context from init nothing is recorded, and the snapshot taken above is not
            // restored.
            if (appCtx == null) {
                return;
            }
            FlexReporter flex = new FlexReporter(appCtx);
            for (Map event : (ArrayList<Map>) chunkEvents) {
                flex.record("app_use", event);
            }
            flex.flush();
        }
    }

    /**
     * Set by init; null until then, in which case flush records nothing.
     */
    public static Context appContext;

    /** Zeitpunkt des letzten Flushs. */
    public static long lastFlushTime;

    /**
     * Supplies every timestamp used here; as a non-final volatile field it can be reassigned, and
     * all readers see the new supplier.
     */
    public static volatile MiscValueSupplier clock = new MiscValueSupplier(10);
}
