package app.player;

import android.os.Handler;
import android.os.Looper;
import android.security.keystore.KeyGenParameterSpec;
import app.guide.ContentSource;
import app.guide.M3u;
import app.guide.Portal;
import app.guide.Xtream;
import java.io.File;
import java.io.FileWriter;
import java.security.Key;
import java.security.KeyStore;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadFactory;
import javax.crypto.KeyGenerator;

/**
 * App-wide helpers and state the screens share: named thread factories, self-test results,
 * the background-error log (bg-errors.txt, sent by CrashReporter on the next start), the
 * search screen's deferred flush, held Back on the remote, and the PIN-reset secret check.
 * ChannelHits is another name of this class.
 */
public class GuideManager {
    public static final ChannelHits helper = new ChannelHits();
    public static final GuideManager INSTANCE = helper;

    /** filesDir, set by MainActivity; bg-errors.txt is written there. */
    public static volatile File logDir;

    /** When the periodic activity work last ran. */
    public static volatile long lastRunMillis;

    // The search screen's pending flush. A deferred flush runs only while generation is the
    // one it was scheduled for and an update is pending; leaving the screen clears the flag and
    // advances the generation.
    public static int generation;
    public static boolean updatePending;
    public static boolean deferredRun;
    public static j4.a_2 enabledCheck = ConstantSupplier.FALSE_SUPPLIER;
    public static j4.a_2 flushAction = ConstantSupplier.UNIT_SUPPLIER;
    public static j4.a_2 backgroundCheck = ConstantSupplier.NULL_SUPPLIER;

    // Held Back: the screens set these; the self test swaps them for stand-ins.
    public static j4.a_2 hasLastChannel = ConstantSupplier.FALSE_SUPPLIER;
    public static j4.a_2 onReturnToPlayer = ConstantSupplier.UNIT_SUPPLIER;
    public static j4.a_2 isMenuOpen = ConstantSupplier.FALSE_SUPPLIER;
    /** Called with the hold time in ms and the timer to run when it has passed. */
    public static j4.e onScheduleHold = (delayMs, timer) -> {
        new Handler(Looper.getMainLooper()).postDelayed(() -> ((j4.a_2) timer).d(), (Long) delayMs);
        return kotlin.Unit.INSTANCE;
    };

    /** How long Back must be held to go back to the player. */
    private static final long HOLD_MS = 700L;
    private static int backPress;
    private static boolean backDown;
    private static boolean backHeld;

    /**
     * Threads all named name; daemon is 0 or 1, priority the thread priority (1-10). Each runs
     * its work through runInBackground, so a throw is logged rather than lost.
     */
    public static ThreadFactory buildOption(String name, int daemon, int priority) {
        return work -> {
            Thread thread = new Thread(() -> helper.runInBackground(name, () -> {
                work.run();
                return kotlin.Unit.INSTANCE;
            }), name);
            thread.setDaemon(daemon != 0);
            thread.setPriority(priority);
            return thread;
        };
    }

    public static ThreadFactory newThreadFactory(String name, int daemon, int priority) {
        return buildOption(name, daemon, priority);
    }

    /** A finished self-test check: passed (state 2) or failed (state 3). */
    public static SelfResult buildNotice(String kind, boolean ok, String detail, Map extra, String reason) {
        return new SelfResult(ok ? 2 : 3, detail, kind, extra, reason, 0);
    }

    /** As buildNotice; bit 8 of mask leaves out extra, bit 16 leaves out reason. */
    public static SelfResult buildNoticeDefaults(String kind, boolean ok, String detail, Map extra, String reason, int mask) {
        return new SelfResult(ok ? 2 : 3, detail, kind, extra, reason, ((mask & 8) != 0 ? 32 : 0) | ((mask & 16) != 0 ? 64 : 0));
    }

    /** A clock time in the user's 12 or 24 hour format. */
    public static String formatTime(Date date) {
        return new SimpleDateFormat(AppSettings.isClock24() ? "HH:mm" : "h:mm a", Locale.getDefault()).format(date);
    }

    /**
     * Runs work on the calling (background) thread. A throw is not passed on: it is appended to
     * bg-errors.txt as "thread \t name \t message @ where".
     */
    public final void runInBackground(String name, kotlin.jvm.functions.Function0<?> work) {
        try {
            work.invoke();
        } catch (Throwable t) {
            File dir = logDir;
            if (dir == null) {
                return;
            }
            StackTraceElement[] trace = t.getStackTrace();
            String where = trace.length > 0 ? " @ " + trace[0].getClassName() + "." + trace[0].getMethodName() + ":" + trace[0].getLineNumber() : "";
            String line = oneLine(Thread.currentThread().getName()) + "\t" + oneLine(name) + "\t" + oneLine(String.valueOf(t)) + where + "\n";
            synchronized (this) {
                try (FileWriter out = new FileWriter(new File(dir, "bg-errors.txt"), true)) {
                    out.write(line);
                } catch (Throwable ignored) {
                    // The log is best effort.
                }
            }
        }
    }

    private static String oneLine(String s) {
        return s.replace('\t', ' ').replace('\n', ' ').replace('\r', ' ');
    }

    public static boolean onSyncState(int keyCode, int action, int repeatCount, long heldMs) {
        return INSTANCE.onBackKey(keyCode, action, repeatCount, heldMs);
    }

    /**
     * Back held down goes back to the player once (when there is a last channel and no menu is
     * open), on the first key repeat or when the hold timer runs, whichever comes first. The
     * first down is left to the normal Back handling; the repeats and the release of a held
     * press are consumed; a short press's release is not, and its timer then does nothing.
     */
    public final synchronized boolean onBackKey(int keyCode, int action, int repeatCount, long heldMs) {
        if (keyCode != 4) {
            return false;
        }
        if (action == 0) {
            if (repeatCount == 0) {
                final int press = ++backPress;
                backDown = true;
                backHeld = false;
                j4.a_2 timer = () -> {
                    synchronized (GuideManager.this) {
                        if (backDown && !backHeld && press == backPress) {
                            backHeld = true;
                            returnToPlayer();
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                };
                onScheduleHold.i(HOLD_MS, timer);
                return false;
            }
            if (!backHeld) {
                backHeld = true;
                returnToPlayer();
            }
            return true;
        }
        if (action == 1) {
            boolean held = backDown && backHeld;
            backDown = false;
            backHeld = false;
            return held;
        }
        return false;
    }

    private static void returnToPlayer() {
        if (Boolean.TRUE.equals(hasLastChannel.d()) && !Boolean.TRUE.equals(isMenuOpen.d())) {
            onReturnToPlayer.d();
        }
    }

    /**
     * Whether what was typed (spaces around it ignored) is a saved provider secret: an Xtream
     * password, an M3U link or a portal MAC (dashes or colons, any case). Empty never matches.
     */
    public static boolean matchesSavedSecret(String typed, List sources) {
        String t = typed.trim();
        if (t.isEmpty()) {
            return false;
        }
        for (Object item : sources) {
            ContentSource source = (ContentSource) item;
            String secret;
            if (source instanceof Xtream) {
                secret = ((Xtream) source).pass;
            } else if (source instanceof M3u) {
                secret = ((M3u) source).url;
            } else if (source instanceof Portal) {
                String mac = ((Portal) source).mac;
                if (mac != null && !mac.trim().isEmpty() && t.replace('-', ':').equalsIgnoreCase(mac.trim())) {
                    return true;
                }
                continue;
            } else {
                continue;
            }
            if (secret != null && !secret.trim().isEmpty() && t.equals(secret.trim())) {
                return true;
            }
        }
        return false;
    }

    public static boolean matchesFilter(String typed, List sources) {
        return matchesSavedSecret(typed, sources);
    }

    private static final long SIX_HOURS = 6L * 3600000L;
    private static final long DAY = 24L * 3600000L;

    /**
     * Whether the update check is due: never checked (0), six hours or more since the last check,
     * or a clock now earlier than the last check.
     */
    public static boolean updateCheckDue(long lastCheck, long now) {
        return lastCheck <= 0L || now < lastCheck || now - lastCheck >= SIX_HOURS;
    }

    /**
     * Whether Later still hides the update card: the release is the one put off (laterCode), less
     * than 24 hours ago, on a clock that did not go back.
     */
    public static boolean updateCardDue(int code, int laterCode, long laterAt, long now) {
        return code == laterCode && now >= laterAt && now - laterAt < DAY;
    }

    /** Whether showing the card for release code is reported: not yet reported for this code. */
    public static boolean reportsShown(int code, int shownCode, long shownAt, long now) {
        return code != shownCode;
    }

    /**
     * The server message in a feed ({"msg":{"id","en","fr","until":"yyyy-MM-dd"}}), or null when
     * there is none, its id is empty or holds a line break (ids are kept one a line), or until is
     * not a date. The message shows until the end of that day (UTC).
     */
    public static Message parseMessage(String json) {
        try {
            org.json.JSONObject msg = new org.json.JSONObject(json).optJSONObject("msg");
            if (msg == null) {
                return null;
            }
            String id = msg.optString("id", "");
            if (id.isEmpty() || id.indexOf('\n') >= 0 || id.indexOf('\r') >= 0) {
                return null;
            }
            Long until = null;
            String date = msg.optString("until", "");
            if (!date.isEmpty()) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                format.setLenient(false);
                format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
                until = format.parse(date).getTime() + DAY;
            }
            return new Message(id, msg.optString("en", ""), msg.optString("fr", ""), until);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text to show, or null: nothing after until; otherwise the user's language (French or
     * English) when it is not blank and at most 300 characters, else the other language on the
     * same terms.
     */
    public static String messageText(Message message, boolean french, long now) {
        if (message.until != null && now >= message.until) {
            return null;
        }
        String first = french ? message.fr : message.en;
        String second = french ? message.en : message.fr;
        if (!first.trim().isEmpty() && first.length() <= 300) {
            return first;
        }
        if (!second.trim().isEmpty() && second.length() <= 300) {
            return second;
        }
        return null;
    }

    /** The seen-id list with id added once (MessageStore.appendSeen). */
    public static String markSeen(String seen, String id) {
        return MessageStore.appendSeen(seen, id);
    }

    /** The ids in a seen-id list. */
    public static java.util.Set<String> seenIds(String seen) {
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        if (seen != null) {
            for (String line : seen.split("\n")) {
                if (!line.isEmpty()) {
                    ids.add(line);
                }
            }
        }
        return ids;
    }

    /** A message card may show only while none of the three blocking conditions holds. */
    public static boolean canShowMessage(boolean first, boolean second, boolean third) {
        return !first && !second && !third;
    }

    /**
     * A key on a channel's shows: CH+ (166) and CH- (167) step a day, Left (21) and Back (4) go back
     * to the list; any other key is not the shows' (null).
     */
    public static ShowsKeyAction dayKeyAction(int keyCode, int repeatCount) {
        switch (keyCode) {
            case 166:
                return new DayStep(1);
            case 167:
                return new DayStep(-1);
            case 21:
            case 4:
                return BackToList.INSTANCE;
            default:
                return null;
        }
    }

    /**
     * A channel's shows from the guide, in order: from archiveDays back when the channel has
     * catch-up, else from the show on now, up to two days ahead. schedule gives, for a time, the
     * pair (show airing then, first show starting after it); the walk follows the next shows.
     */
    public static java.util.ArrayList showsFor(long now, boolean catchup, int archiveDays, j4.c_2 schedule) {
        java.util.ArrayList shows = new java.util.ArrayList();
        long t = catchup ? now - archiveDays * DAY : now;
        long end = now + 2 * DAY;
        while (t < end) {
            W3.g pair = (W3.g) schedule.c(t);
            app.guide.Programme current = (app.guide.Programme) pair.j;
            app.guide.Programme next = (app.guide.Programme) pair.k;
            if (current != null && (shows.isEmpty() || !current.equals(shows.get(shows.size() - 1)))) {
                shows.add(current);
            }
            if (next == null || next.start <= t) {
                break;
            }
            t = next.start;
        }
        return shows;
    }

    /** The index of the show on now (the first not yet ended); the last show when all ended; -1 for none. */
    public static int indexOfNow(long now, List shows) {
        for (int i = 0; i < shows.size(); i++) {
            if (((app.guide.Programme) shows.get(i)).end > now) {
                return i;
            }
        }
        return shows.size() - 1;
    }

    /** The local day number of a time (days since the epoch in the device's time zone). */
    public static long dayOf(long millis) {
        return Math.floorDiv(millis + java.util.TimeZone.getDefault().getOffset(millis), DAY);
    }

    /**
     * From the show at index, the first show of the next day (step 1) or of the previous day
     * (step -1) among starts; index itself when there is no such day.
     */
    public static int stepDay(List starts, int index, int step) {
        if (index < 0 || index >= starts.size()) {
            return index;
        }
        long day = dayOf((Long) starts.get(index));
        if (step > 0) {
            for (int i = index + 1; i < starts.size(); i++) {
                if (dayOf((Long) starts.get(i)) > day) {
                    return i;
                }
            }
            return index;
        }
        long target = Long.MIN_VALUE;
        for (int i = index - 1; i >= 0; i--) {
            long d = dayOf((Long) starts.get(i));
            if (d < day) {
                target = d;
                break;
            }
        }
        if (target == Long.MIN_VALUE) {
            return index;
        }
        for (int i = 0; i < index; i++) {
            if (dayOf((Long) starts.get(i)) == target) {
                return i;
            }
        }
        return index;
    }

    /**
     * OK on a show from start to end: an ended show plays from the archive when the channel has
     * catch-up reaching back to its start (else NO_CATCHUP), the show on air tunes, a later show
     * sets a reminder.
     */
    public static OkAction okAction(long start, long end, long now, boolean catchup, int archiveDays) {
        if (end <= now) {
            return catchup && now - start <= archiveDays * DAY ? OkAction.CATCHUP : OkAction.NO_CATCHUP;
        }
        return start <= now ? OkAction.TUNE : OkAction.REMIND;
    }

    /** The app's AES key in the Android key store, made on first use. */
    public static Key secretKey() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        Key key = store.getKey("flex-secret", null);
        if (key != null) {
            return key;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder("flex-secret", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .build());
        return generator.generateKey();
    }

    /**
     * The \u2605 codes the provider's playlist points at ("Automatic: from your playlist"): each
     * live channel's country from its tvg-id, name or group name, the codes with the most channels
     * first, at most 6 (the most one provider's \u2605 guide may use at once).
     */
    public static Object pickCountries(app.guide.PlayerDatabase db, long providerId, a4.d_2 continuation) {
        java.util.HashMap<String, String> groupNames = new java.util.HashMap<>();
        for (Object row : db.listLiveGroups(providerId)) {
            app.guide.SubtitleGroup group = (app.guide.SubtitleGroup) ((W3.g) row).j;
            groupNames.put(group.id, group.name);
        }
        java.util.LinkedHashMap<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Object row : db.listLive(providerId, null)) {
            app.guide.Channel channel = (app.guide.Channel) row;
            String groupName = groupNames.get(channel.group);
            String code = app.guide.ChannelNameMatcher.resolveCountry(channel.name, groupName != null ? groupName : "", channel.epg);
            if (code != null) {
                counts.merge(code, 1, Integer::sum);
            }
        }
        java.util.ArrayList<String> codes = new java.util.ArrayList<>(counts.keySet());
        codes.sort((a, b) -> counts.get(b) - counts.get(a));
        return codes.size() > 6 ? new java.util.ArrayList<>(codes.subList(0, 6)) : codes;
    }

    /**
     * The \u2605 guide fill. Its server is not part of this project (see README), so this stand-in
     * only reports the fill unavailable; the saved guide stays as it is.
     */
    public static Object runGuide(android.content.Context ctx, app.guide.PlayerDatabase db, app.guide.Provider p,
            boolean manual, GuideStatusLog log) {
        return "\u2605 guide: not available";
    }
}
