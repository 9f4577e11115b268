package app.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.media3.exoplayer.ExoPlayer;

import app.guide.ContentSource;
import app.guide.M3u;
import app.guide.Portal;
import app.guide.Provider;
import app.guide.Xtream;
import app.work.FileTask;
import app.work.TaskRunnable;
import app.work.WorkerThreadFactory;

import java.io.File;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * An in-app record of what went wrong, kept on the device in problem-log.txt so it can be saved
 * and attached to a bug report. Every line is scrubbed of addresses and login details before it
 * is stored.
 *
 * One entry per event, oldest first, kept to the last 300 so the file stays small.
 */
public final class DiagnosticLog {

    /**
     * Set only once, by initLogFile under the entries lock. While it is null, writeEntries does
     * nothing, so entries stay in memory only.
     */
    public static File logFile;
    /** The last entries, oldest first. */
    public static final X3.l_2 entries = new X3.l_2();
    /** Single thread for the file I/O: writes arrive close together and must land in order. */
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(new WorkerThreadFactory(1));

    /** Bare IPv4 addresses, with an optional port. */
    public static final s4.g IPV4 = new s4.g("\\b\\d{1,3}(\\.\\d{1,3}){3}(:\\d+)?\\b");
    /** IPv6 addresses and literals, with an optional port. */
    public static final s4.g IPV6 = new s4.g(0, "\\[?\\b[0-9a-f]{1,4}(:[0-9a-f]{0,4}){3,7}\\b\\]?(:\\d+)?");
    /** Hostnames under common top-level domains, with any port and path. */
    public static final s4.g HOSTNAME = new s4.g(0,
            "\\b([a-z0-9-]+\\.)+(com|net|org|info|io|tv|me|xyz|top|live|online|site|club|pro|biz|cc|co|uk|ca|us|de|fr|nl|ru|eu|ws|to|la|in|stream|cloud|app|link|space|store|shop|vip|lol|fun|cf|ga|ml|tk|ly|su|example)\\b(:\\d+)?\\S*");
    /** Anything shaped like an e-mail address. */
    public static final s4.g EMAIL = new s4.g("\\S+@\\S+");
    /** Credential words followed by a value, such as password=... */
    public static final s4.g LOGIN_WORD = new s4.g(0,
            "\\b(user(name)?|login|pass(word)?|pwd|token|key|auth|pin|code)\\s*[=:]\\s*\\S+");
    /** Absolute paths. */
    public static final s4.g USER_PATH = new s4.g("(?<!\\S)/\\S+");

    /** Time source for new entries. */
    public static volatile DefaultValueProvider sequence = new DefaultValueProvider(5);

    /**
     * appendEntry drops the oldest entries until no more than this many remain.
     */
    private static final int MAX_LINES = 300;

    /** Stands in for everything the patterns above match. */
    private static final String CRED_PLACEHOLDER = "[x]";

    /**
     * Appends one event, trims the record to the last entries and rewrites the log file (on the
     * logger thread).
     *
     * @param type   short machine label, e.g. "reconnect", "hang", "drm"
     * @param chan   channel name, or "" when not channel-specific
     * @param detail what happened, already worded for a human
     */
    public static void appendEntry(String type, String chan, String detail, KeepList k) {
        // All three text fields go through redact before they are stored, so no unscrubbed text
        // reaches memory or the file. The sequence value is later read as epoch milliseconds by
        // formatEntries.
        EventRecord record = new EventRecord(((Number) sequence.d()).longValue(),
                s4.j.y0(20, redact(type, k)), s4.j.y0(60, redact(chan, k)),
                redact(detail, k));
        List l_2;
        // Adding, trimming and copying happen under one lock, so a snapshot never sees a
        // half-trimmed record.
        synchronized (entries) {
            entries.addLast(record);
            while (entries.l > MAX_LINES) entries.removeFirst();
            // The write gets its own copy, so later appends cannot change a list the logger thread
            // is still writing.
            l_2 = new ArrayList(entries);
        }
        // The write is queued outside the lock. The single-thread executor keeps writes in order,
        // and each write carries the whole record, so the last queued write wins.
        writeEntries(l_2);
    }

    /** Registers the diagnostic event listener on the given player instance. */
    public static PlayerEventListener2 attachPlayer(Context ctx,
                                                    ExoPlayer player,
                                                    Provider provider,
                                                    j4.a_2 onFatalError) {
        // The log file is set up before the listener exists, so its first events can reach the
        // file.
        initLogFile(ctx);
        Context appContext = ctx.getApplicationContext();
        // The application context is used when there is one, so the listener does not keep hold of
        // the calling context. It falls back to ctx when the application context is null.
        PlayerEventListener2 listener = new PlayerEventListener2(appContext == null ? ctx : appContext, player,
                buildRedactionHints(provider), true, onFatalError);
        ((F1.E_2) player).c0(listener);
        return listener;
    }

    /**
     * Scrubs a whole line — the single redaction chokepoint. Removes known secrets and host
     * literals first, then credential words, e-mail addresses, IPv4 and IPv6 addresses, hostnames
     * and paths; collapses whitespace and keeps at most 160 characters.
     */
    public static String redact(String s, KeepList k) {
        // Known secrets and hosts are scrubbed first. If the generic patterns below ran first,
        // they could replace only part of a secret or host and leave the rest in the line.
        String r = Analytics.redactSensitive(s);
        r = PlaybackErrors.maskSecrets(r, " ", k.secrets);
        for (String host : (List<String>) X3.n_2.E0(k.hosts, new OrderComparator(2))) {
            Pattern pattern = Pattern.compile("\\S*" + Pattern.quote(host) + "\\S*",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
            r = pattern.matcher(r).replaceAll("[host]");
        }
        // LOGIN_WORD runs first, so a credential word and its value are replaced together as one
        // "[x]".
        for (s4.g p : (List<s4.g>) X3.o_2.X(new s4.g[]{LOGIN_WORD, EMAIL, IPV4, IPV6, HOSTNAME, USER_PATH})) {
            r = p.g(r, CRED_PLACEHOLDER);
        }
        // Replacements can leave runs of spaces behind, so every whitespace run becomes a single
        // space.
        r = Pattern.compile("\\s+").matcher(r).replaceAll(" ");
        return s4.j.y0(160, s4.j.A0(r).toString());
    }

    /** "app" for the decoders the app brings along, "box" for the device's own. */
    public static String classifyDecoder(String name) {
        if (s4.j.Y(name, "ffmpeg", true)
                || s4.j.Y(name, "libgav1", true)
                || s4.j.Y(name, "libvpx", true)) return "app";
        return "box";
    }

    /** Snapshot of the in-memory record, oldest first — a copy, safe to read off the logger thread. */
    public static ArrayList snapshotEntries() {
        synchronized (entries) {
            return new ArrayList(entries);
        }
    }

    /** Waits up to five seconds for the pending file work to finish. */
    public static void flush() {
        // This task runs after every write queued before it, because the executor has one thread.
        // A timeout or any failure is swallowed, so flush can return before the writes have
        // landed.
        try { executor.submit(new FlushTask(0)).get(5L, TimeUnit.SECONDS); }
        catch (Throwable ignored) {}
    }

    public static int entryCount() { synchronized (entries) { return entries.l; } }

    public static void initLogFile(Context ctx) {
        File f;
        synchronized (entries) {
            // The check and the assignment share the entries lock, so only the first caller queues
            // the file task.
            if (logFile != null) return;
            Context appContext = ctx.getApplicationContext();
            f = logFile = new File((appContext != null ? appContext : ctx).getFilesDir(), "problem-log.txt");
        }
        // The file task runs outside the lock and is queued ahead of any write this caller makes
        // afterwards.
        executor.execute(new FileTask(1, f));
    }

    /**
     * Builds the scrubbing hints for these playback or setup details: the provider's secrets and
     * name, and the hosts of its server and guide URLs. A value that will not parse is simply not
     * a hint.
     */
    public static KeepList buildRedactionHints(Provider provider) {
        // A null provider gives empty hints. Lines are still scrubbed by the generic patterns.
        if (provider == null) return new KeepList(X3.w_2.j, X3.w_2.j);
        ArrayList hosts = new ArrayList();
        ContentSource source = provider.source;
        String base;
        if (source instanceof Xtream) {
            base = ((Xtream) source).base;
        } else if (source instanceof M3u) {
            base = ((M3u) source).url;
        } else {
            if (!(source instanceof Portal)) {
                // Any source kind other than Xtream, M3u or Portal throws here.
                throw new F1.K_2(0);
            }
            base = ((Portal) source).base;
        }
        addHost(base, hosts);
        ArrayList guideUrls = new ArrayList();
        // The guide setting holds several URLs separated by commas. Each non-blank piece
        // contributes its host.
        for (Object url : s4.j.s0(AppSettings.getGuide(provider.id), new char[]{','}, 0, 6)) {
            if (!s4.j.j0((String) url)) guideUrls.add(url);
        }
        for (String url : (ArrayList<String>) guideUrls) {
            addHost(url, hosts);
        }
        String name = s4.j.A0(provider.name).toString();
        // A provider name shorter than 4 characters is not used as a hint. This keeps a short name
        // such as "TV" from scrubbing every "tv" in a line.
        ArrayList candidates = X3.n_2.A0(PlaybackErrors.extractSecrets(provider), X3.o_2.Y(name.length() < 4 ? null : name));
        ArrayList secrets = new ArrayList();
        for (Object secret : candidates) {
            // Secrets shorter than 2 characters are dropped, because a single character would be
            // scrubbed from every line.
            if (((String) secret).length() >= 2) secrets.add(secret);
        }
        return new KeepList(X3.n_2.m0(secrets), X3.n_2.m0(hosts));
    }

    /** Adds the host of the given URL, when it parses and has one. */
    public static final void addHost(String url, ArrayList hosts) {
        Object host;
        try {
            host = new URL(s4.j.A0(url).toString()).getHost();
        } catch (Throwable t) {
            host = com.google.android.gms.internal.cast.n_2.s(t);
        }
        String host2 = (String) (host instanceof W3.i_2 ? null : host);
        if (host2 != null) {
            if (!(host2.length() > 0)) host2 = null;
            if (host2 != null) hosts.add(host2);
        }
    }

    /** The record as readable lines: time, label, then channel and detail where present. */
    public static ArrayList formatEntries() {
        // The time format follows the 24-hour setting, giving "3 Mar 14:05:09" or "3 Mar 2:05:09
        // PM".
        DateFormat fmt = new SimpleDateFormat("d MMM ".concat(AppSettings.isClock24() ? "HH:mm:ss" : "h:mm:ss a"), Locale.getDefault());
        ArrayList records = snapshotEntries();
        ArrayList lines = new ArrayList(X3.p_2.d0(records, 10));
        for (EventRecord record : (ArrayList<EventRecord>) records) {
            String when = fmt.format(new Date(record.at));
            // The middle-dot parts appear only when channel or detail is non-empty, as in "3 Mar
            // 14:05:09  hang · News · stalled".
            String chanPart = record.chan.length() > 0 ? " \u00b7 ".concat(record.chan) : "";
            String detailPart = record.detail.length() > 0 ? " \u00b7 ".concat(record.detail) : "";
            lines.add(when + "  " + record.type + chanPart + detailPart);
        }
        return lines;
    }

    /** The active network's kind: ethernet, wifi, mobile, other, none, or "?" when unknown. */
    public static String networkType(Context context) {
        String type;
        // Any failure while asking the system reports "?" rather than throwing.
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            if (manager == null) {
                type = "?";
            } else {
                NetworkCapabilities caps = manager.getNetworkCapabilities(manager.getActiveNetwork());
                // With no capabilities for the active network, the result is "none".
                if (caps == null) {
                    type = "none";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    type = "ethernet";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    type = "wifi";
                } else if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    type = "mobile";
                } else {
                    type = "other";
                }
            }
        } catch (Throwable t) {
            type = "?";
        }
        return type;
    }

    /**
     * Reads a tab-separated line of sequence, type, channel and detail. It returns null when there
     * are fewer than four columns or no sequence can be read from the first column. Extra columns
     * are ignored.
     */
    public static EventRecord parseEntry(String line) {
        List cols = s4.j.s0(line, new char[]{'\t'}, 0, 6);
        if (cols.size() < 4) return null;
        Long seq = s4.q_2.X((String) cols.get(0));
        if (seq != null == false) return null;
        return new EventRecord(
                seq.longValue(),
                (String) cols.get(1),
                (String) cols.get(2),
                (String) cols.get(3)
        );
    }

    public static void writeEntries(List entries) {
        File file = logFile;
        // Does nothing until initLogFile has run.
        if (file == null) return;
        TaskRunnable task = new TaskRunnable(entries, file);
        executor.execute(task);
    }
}
