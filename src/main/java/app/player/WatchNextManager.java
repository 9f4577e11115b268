/*
 * Publishes live channels and resumable movies or episodes as programs through the ContentResolver
 * on devices that pass isSupported. updateChannel, updateVod and scheduleRefresh queue their work
 * on one shared background thread. buildChannelEntry and buildVodEntry look up the provider and
 * the item, drop locked, adult-named, hidden and self-test items, and clear image URLs that carry
 * credentials. publish removes any row with the same publication id and then inserts the new
 * program. The ProgramDb and the PublicationStore are each created lazily once and shared by all
 * callers.
 */
package app.player;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import app.guide.Channel;
import app.guide.ContentSource;
import app.guide.M3u;
import app.guide.Movie;
import app.guide.PlayerDatabase;
import app.guide.Portal;
import app.guide.Provider;
import app.guide.ResumeRow;
import app.guide.Show;
import app.guide.SubtitleGroup;
import app.guide.Xtream;
import app.support.PublicationStore;
import errors.UnexpectedTypeException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Regex;
import lazylist.internal.ProgramDb;
import org.jallero.player.MainActivity;

public final class WatchNextManager {

    /**
     * A single worker thread, so queued updates and refreshes never run at the same time.
     */
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(GuideManager.buildOption("flex-tvrows", 0, 6));

    /**
     * Set once by getProgramDb; volatile so the unlocked first read in the double-checked pattern
     * sees a fully built instance.
     */
    public static volatile ProgramDb database;

    public static volatile Pair<Long, String> lastPair;
    /**
     * Only read and replaced inside synchronized(this) in scheduleRefresh.
     */
    public static ScheduledFuture pendingRefresh;

    public static final WatchNextManager INSTANCE = new WatchNextManager();

    /** The same single instance under the name most callers use. */
    public static final WatchNextManager instance = INSTANCE;

    public static boolean isSupported(Context ctx) {
        // Below API 26 the feature is off.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        PackageManager packageManager = ctx.getPackageManager();
        // Fire TV devices report this feature and are excluded even if they also declare leanback.
        if (packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
            return false;
        }
        // A device needs both the leanback feature and a "tv" form factor.
        return packageManager.hasSystemFeature("android.software.leanback") && Intrinsics.areEqual(SearchScreenKt.formFactor(ctx), "tv");
    }

    public final ProgramDb getProgramDb(Context context) {
        ProgramDb programDb = database;
        // Double-checked locking: once the database exists the fast path skips the lock, and the
        // second read inside the lock stops two threads from each creating one.
        if (programDb == null) {
            synchronized (this) {
                programDb = database;
                if (programDb == null) {
                    // Using the application context keeps the shared database from holding on to
                    // the caller's activity.
                    Context applicationContext = context.getApplicationContext();
                    programDb = new ProgramDb(applicationContext, 4);
                    database = programDb;
                }
            }
        }
        return programDb;
    }

    /** The preview channel's store; volatile for the same double-checked init as database. */
    public static volatile PublicationStore previews;

    /** The preview channel's store, made once on the application context. */
    public final PublicationStore previewStore(Context context) {
        // Uses the same double-checked pattern as getProgramDb.
        PublicationStore store = previews;
        if (store == null) {
            synchronized (this) {
                store = previews;
                if (store == null) {
                    store = new PublicationStore(context.getApplicationContext());
                    previews = store;
                }
            }
        }
        return store;
    }

    public static boolean isSelfTest(String id) {
        // Any id caught by either check against "__selftest" or "selftest-" is left out by
        // isAllowed and by both entry builders.
        return s4.j.Y(id, "__selftest", false) || s4.q_2.T(id, "selftest-", false);
    }

    public static boolean isAllowed(long providerId, String chid, String name, String gid, String groupName, HashSet hidden) {
        ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
        // A channel passes only when isAllowedForKind returns false for kind "l", neither the
        // group name nor the channel name matches the adult-name check, the id is not in hidden,
        // and it is not a self-test id.
        return !ParentalLockStore.isAllowedForKind(providerId, "l", gid, chid) && !ParentalLockStore.matchesAdultName(groupName) && !ParentalLockStore.matchesAdultName(name) && !hidden.contains(chid) && !isSelfTest(chid);
    }

    // Drops image URLs that are not http(s) or that carry provider credentials.
    public static String safeImageUrl(String url, ArrayList secrets) {
        String trimmed = s4.j.A0(url).toString();
        if (!s4.q_2.T(trimmed, "http://", true) && !s4.q_2.T(trimmed, "https://", true)) {
            return "";
        }
        Iterator it = secrets.iterator();
        while (true) {
            boolean leaksCredentials = false;
            if (!it.hasNext()) {
                Pattern compile = Pattern.compile("(?i)[?&](username|password|mac|token)=");
                if (compile.matcher(trimmed).find()) {
                    leaksCredentials = true;
                }
                return leaksCredentials ? "" : trimmed;
            }
            // Every credential value is checked before the regex; any hit rejects the URL.
            if (s4.j.Y(trimmed, (String) it.next(), true)) {
                return "";
            }
        }
    }

    // Collects the provider's credential values that must never appear in a published URL.
    public static ArrayList credentialValues(Provider provider) {
        // Throws UnexpectedTypeException for any source that is not Xtream, Portal or M3u.
        ContentSource contentSource = provider.source;
        Iterable values;
        if (contentSource instanceof Xtream) {
            String[] login = new String[2];
            Xtream xtream = (Xtream) contentSource;
            login[0] = xtream.user;
            login[1] = xtream.pass;
            values = X3.o_2.X(login);
        } else if (contentSource instanceof Portal) {
            // The MAC is collected as given and in two further forms derived from it around its
            // ":" separators.
            String mac = ((Portal) contentSource).mac;
            String[] macForms = new String[3];
            macForms[0] = mac;
            macForms[1] = s4.q_2.S(mac, ":", "");
            macForms[2] = s4.q_2.S(mac, ":", "%3A");
            values = X3.o_2.X(macForms);
        } else {
            if (!(contentSource instanceof M3u)) {
                throw new UnexpectedTypeException(0);
            }
            Uri parse = Uri.parse(((M3u) contentSource).url);
            Object queryValues;
            // Collects the M3u URL's query values; if reading them throws and yields a
            // Result.Failure, an empty list is used instead, and the list is then joined with
            // values from the URL's user info.
            try {
                Set<String> queryParameterNames = parse.getQueryParameterNames();
                ArrayList arrayList = new ArrayList();
                for (String parameterName : queryParameterNames) {
                    String queryParameter = parse.getQueryParameter(parameterName);
                    if (queryParameter != null) {
                        arrayList.add(queryParameter);
                    }
                }
                queryValues = arrayList;
            } catch (Throwable th) {
                queryValues = com.google.android.gms.internal.cast.n_2.s(th);
            }
            if (queryValues instanceof Result.Failure) {
                queryValues = EmptyList.INSTANCE;
            }
            values = X3.n_2.A0((Collection) queryValues, X3.o_2.Y(parse.getUserInfo()));
        }
        ArrayList longValues = new ArrayList();
        for (Object value : values) {
            // Values shorter than three characters are dropped, so a two-letter password such as
            // "ab" never causes an image URL to be rejected.
            if (((String) value).length() >= 3) {
                longValues.add(value);
            }
        }
        return longValues;
    }

    public final MediaEntry buildChannelEntry(Context context, PlayerDatabase db, long providerId, String chid, long lastEngagement) {
        // Returns null for a self-test id, an unknown provider, a missing channel, or a channel
        // that fails isAllowed.
        if (isSelfTest(chid)) {
            return null;
        }
        Provider provider = null;
        for (Provider candidate : (List<Provider>) (List) db.listProviders()) {
            if (candidate.id == providerId) {
                provider = candidate;
                break;
            }
        }
        if (provider == null) {
            return null;
        }
        Channel live = db.getLive(providerId, chid);
        if (live == null) {
            return null;
        }
        List groups = db.listLiveGroups(providerId);
        // Pre-sizes the group map with a floor of 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(groups, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap groupNames = new LinkedHashMap(capacity);
        ListIterator groupIterator = groups.listIterator(0);
        while (groupIterator.hasNext()) {
            SubtitleGroup group = (SubtitleGroup) ((W3.g) groupIterator.next()).j;
            groupNames.put(group.id, group.name);
        }
        String gid = live.group;
        String groupName = (String) groupNames.get(gid);
        // A channel whose group is not in the map is checked with an empty group name.
        String safeGroupName = groupName == null ? "" : groupName;
        HashSet hidden = db.getHiddenChannels(providerId);
        if (!isAllowed(providerId, live.id, live.name, gid, safeGroupName, hidden)) {
            return null;
        }
        // Ids take the form "l|<provider>|<channel>", e.g. provider 3 and channel "news" give
        // "l|3|news". publish and removeEntries match rows against this exact string.
        String id = "l|" + providerId + "|" + chid;
        s4.Regex prefixPattern = TextCleaner.labelPrefix;
        String clean = TextCleaner.clean(live.name);
        ArrayList secrets = credentialValues(provider);
        String image = safeImageUrl(live.icon, secrets);
        // Flag 8 drops the vod key, so the intent carries only the provider and channel extras.
        String intentUri = buildIntent(this, context, providerId, chid, null, 8).toUri(1);
        return new MediaEntry(id, clean, image, intentUri, lastEngagement, 96);
    }

    public static void publish(ProgramDb db, MediaEntry entry) {
        Iterator it = db.listAll().iterator();
        // Rows are collected first and deleted afterwards, so the listing is not changed while it
        // is walked. Publishing the same id again replaces the old row instead of adding a second
        // one.
        ArrayList previous = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PublicationRow) next).publicationId.equals(entry.id)) {
                previous.add(next);
            }
        }
        Iterator previousIterator = previous.iterator();
        while (previousIterator.hasNext()) {
            db.delete(((PublicationRow) previousIterator.next()).rowId);
        }

        String kind = entry.kind;
        String image = entry.image;
        try {
            O2.c_2 builder = new O2.l_2();
            ((ContentValues) builder.a).put("title", entry.title);
            ((ContentValues) builder.a).put("internal_provider_id", entry.id);
            Uri parse = Uri.parse(entry.intentUri);
            ((ContentValues) builder.a).put("intent_uri", parse == null ? null : parse.toString());
            long lastEngagement = entry.at;
            // A non-positive time falls back to now, e.g. an entry with at 0 is stamped with
            // System.currentTimeMillis().
            Long engagedAt = lastEngagement <= 0L ? System.currentTimeMillis() : lastEngagement;
            ((ContentValues) builder.a).put("last_engagement_time_utc_millis", engagedAt);
            Context ctx = (Context) db.context;
            Uri poster;
            // An empty image, which is what safeImageUrl returns for a rejected URL, is replaced
            // by the app's banner drawable.
            if (image.length() > 0) {
                poster = Uri.parse(image);
            } else {
                poster = Uri.parse("android.resource://" + ctx.getPackageName() + "/drawable/banner");
            }
            ((ContentValues) builder.a).put("poster_art_uri", poster == null ? null : poster.toString());
            ((ContentValues) builder.a).put("poster_art_aspect_ratio", 0);
            // Kind "l" marks a live program. Other kinds get type 0 for "m" and 3 otherwise, plus
            // duration and resume position.
            if (Intrinsics.areEqual(kind, "l")) {
                ((ContentValues) builder.a).put("type", 6);
                ((ContentValues) builder.a).put("live", 1);
                ((ContentValues) builder.a).put("watch_next_type", 3);
            } else {
                ((ContentValues) builder.a).put("type", Intrinsics.areEqual(kind, "m") ? 0 : 3);
                ((ContentValues) builder.a).put("watch_next_type", 0);
                long duration = entry.dur;
                // Duration is written only when positive. Like the position, it is clamped to
                // Integer.MAX_VALUE before the int cast, e.g. 3,000,000,000 ms becomes
                // 2,147,483,647.
                if (duration > 0L) {
                    ((ContentValues) builder.a).put("duration_millis", (int) RangesKt.coerceAtMost(duration, 2147483647L));
                }
                ((ContentValues) builder.a).put("last_playback_position_millis", (int) RangesKt.coerceAtMost(entry.pos, 2147483647L));
            }
            ContentResolver contentResolver = ctx.getContentResolver();
            Uri contentUri = O2.k_2.a;
            O2.m_2 program = new O2.m_2();
            program.a = (ContentValues) builder.a;
            contentResolver.insert(contentUri, program.b());
        } catch (Throwable th) {
            // Any failure while building or inserting is caught here, so the earlier deletions
            // stand and the pass below still runs.
            com.google.android.gms.internal.cast.n_2.s(th);
        }
        // Deletes every row in the list built from all rows sorted by OrderComparator(17); this
        // runs whether or not the insert worked.
        Iterator surplus = X3.n_2.n0(X3.n_2.E0(db.listAll(), new OrderComparator(17)), 4).iterator();
        while (surplus.hasNext()) {
            db.delete(((PublicationRow) surplus.next()).rowId);
        }
    }

    public static void removeEntries(ProgramDb db, String publicationId) {
        // Deletes every row whose publication id equals the given one; if none match, nothing
        // changes.
        Iterator it = db.listAll().iterator();
        ArrayList matches = new ArrayList();
        while (it.hasNext()) {
            Object next = it.next();
            if (((PublicationRow) next).publicationId.equals(publicationId)) {
                matches.add(next);
            }
        }
        Iterator matchIterator = matches.iterator();
        while (matchIterator.hasNext()) {
            db.delete(((PublicationRow) matchIterator.next()).rowId);
        }
    }

    /**
     * Returns an empty list for an unknown provider. Otherwise the favorite channels are the
     * source, and group names, hidden ids and credential values are gathered once so both
     * ItemMapper instances share them across all favorites.
     */
    public static List buildChannelEntries(Context context, PlayerDatabase playerDatabase, long providerId) {
        Provider provider = null;
        for (Provider candidate : (List<Provider>) (List) playerDatabase.listProviders()) {
            if (candidate.id == providerId) {
                provider = candidate;
                break;
            }
        }
        if (provider == null) {
            return EmptyList.INSTANCE;
        }
        List listLiveGroups = playerDatabase.listLiveGroups(providerId);
        int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(listLiveGroups, 10));
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        Map groupNames = new LinkedHashMap(mapCapacity);
        ListIterator groupIterator = listLiveGroups.listIterator(0);
        while (groupIterator.hasNext()) {
            SubtitleGroup subtitleGroup = (SubtitleGroup) ((W3.g) groupIterator.next()).j;
            groupNames.put(subtitleGroup.id, subtitleGroup.name);
        }
        HashSet hiddenChannelIds = playerDatabase.getHiddenChannels(providerId);
        ArrayList secrets = credentialValues(provider);
        ArrayList favorites = playerDatabase.getFavoriteChannels(providerId);

        ItemMapper channelFilter = new ItemMapper(providerId, groupNames, hiddenChannelIds, 0);
        ItemMapper entryMapper = new ItemMapper(providerId, secrets, context, 1);
        return r4.k_2.v0(r4.k_2.s0(r4.k_2.u0(r4.k_2.o0(new X3.u_2(0, favorites), channelFilter), 20), entryMapper));
    }

    public final void scheduleRefresh(Context context, long delayMillis) {
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        // On an unsupported device, nothing is scheduled and any pending refresh is left alone.
        if (!WatchNextManager.isSupported(applicationContext)) {
            return;
        }
        synchronized (this) {
            // Cancelling the earlier task without interrupting it means a burst of calls leaves
            // only the last refresh, e.g. two calls 100 ms apart with a 2000 ms delay run once
            // unless the first has already started. The lock stops two callers from each
            // scheduling and losing one future.
            Future<?> future = pendingRefresh;
            if (future != null) {
                future.cancel(false);
            }
            pendingRefresh = executor.schedule(new ContextTask(applicationContext, 1), delayMillis, TimeUnit.MILLISECONDS);
        }
    }

    public static void updateChannel(Context ctx, long providerId, String chid) {
        Context applicationContext = ctx.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        if (!WatchNextManager.isSupported(applicationContext)) {
            return;
        }
        // Runs on the shared worker thread. updateVod queues the same task with 0 instead of 1 and
        // the vod key in place of the channel id.
        WatchNextManager.executor.execute(new DeferredCall(new DeferredTask(applicationContext, providerId, chid, 1), 5));
    }

    public static void updateVod(Context ctx, long providerId, String key) {
        Context applicationContext = ctx.getApplicationContext();
        Intrinsics.checkNotNull(applicationContext);
        if (!WatchNextManager.isSupported(applicationContext)) {
            return;
        }
        WatchNextManager.executor.execute(new DeferredCall(new DeferredTask(applicationContext, providerId, key, 0), 5));
    }

    // Default-argument bridge: bit 4 drops the channel id, bit 8 drops the vod key.
    public static Intent buildIntent(WatchNextManager manager, Context context, long providerId, String chid, String vodKey, int defaults) {
        // For example, defaults 8 keeps chid and clears vodKey, 4 does the reverse, and 12 clears
        // both.
        if ((defaults & 4) != 0) {
            chid = null;
        }
        if ((defaults & 8) != 0) {
            vodKey = null;
        }
        // The provider id is always added; the channel and vod extras are added only when
        // non-null.
        Intent intent = new Intent(context, MainActivity.class).setAction("android.intent.action.VIEW")
                .putExtra("remind_pid", providerId);
        if (chid != null) {
            intent.putExtra("remind_ch", chid);
        }
        if (vodKey != null) {
            intent.putExtra("tvrow_vod", vodKey);
        }
        intent.addFlags(872415232);
        return intent;
    }

    public final MediaEntry buildVodEntry(Context context, PlayerDatabase playerDatabase, long providerId, String key) {
        // Returns null for a self-test key or ref, an unknown provider, no resume row with this
        // key, a null group, or any failed lock or adult-name check.
        if (isSelfTest(key)) {
            return null;
        }
        Provider provider = null;
        for (Provider candidate : (List<Provider>) (List) playerDatabase.listProviders()) {
            if (candidate.id == providerId) {
                provider = candidate;
                break;
            }
        }
        if (provider == null) {
            return null;
        }
        ResumeRow resumeRow = null;
        for (ResumeRow candidate : (List<ResumeRow>) (List) playerDatabase.listResume(providerId)) {
            if (candidate.key.equals(key)) {
                resumeRow = candidate;
                break;
            }
        }
        if (resumeRow == null) {
            return null;
        }
        String ref = resumeRow.ref;
        if (isSelfTest(ref)) {
            return null;
        }
        // Keys that pass the "m:" check are movies whose id comes from the key; any other key is a
        // series identified by the resume row's ref.
        boolean isMovie = s4.q_2.T(key, "m:", false);
        String movieKind = "m";
        Pair target;
        if (isMovie) {
            String vodId = s4.j.o0(key, "m:");
            target = new Pair("m", vodId);
        } else {
            target = new Pair("s", ref);
        }
        // The lock kind is "m" or "s", while the published entry kind is "m" or "e".
        String kind = (String) target.getFirst();
        String itemId = (String) target.getSecond();
        String group;
        if (isMovie) {
            Movie movie = playerDatabase.getVod(providerId, itemId);
            group = movie != null ? movie.group : null;
        } else {
            Show show = playerDatabase.getSeries(providerId, itemId);
            group = show != null ? show.group : null;
        }
        String name;
        if (isMovie) {
            Movie movie = playerDatabase.getVod(providerId, itemId);
            name = movie != null ? movie.name : null;
        } else {
            Show show = playerDatabase.getSeries(providerId, itemId);
            name = show != null ? show.name : null;
        }
        // A missing movie or series record leaves group null, so no entry is built.
        if (group != null) {
            ParentalLockStore lockStore = ParentalLockStore.INSTANCE;
            if (!ParentalLockStore.isAllowedForKind(providerId, kind, group, null) && !ParentalLockStore.matchesAdultName(playerDatabase.getVodGroupName(providerId, kind, group))) {
                String title = resumeRow.title;
                if (!ParentalLockStore.matchesAdultName(title) && !ParentalLockStore.matchesAdultName(name == null ? "" : name)) {
                    // Ids look like "v|<provider>|<key>", e.g. "v|3|m:42".
                    String id = "v|" + providerId + "|" + key;
                    String entryKind = !isMovie ? "e" : movieKind;
                    // The resume title wins; if it is empty, the item name is used, then "".
                    String entryTitle = title.length() == 0 ? name == null ? "" : name : title;
                    ArrayList secrets = credentialValues(provider);
                    String image = safeImageUrl(resumeRow.icon, secrets);
                    // Flag 4 drops the channel id, so the intent carries the vod key instead.
                    String intentUri = buildIntent(this, context, providerId, null, key, 4).toUri(1);
                    long dur = resumeRow.dur;
                    long at = resumeRow.at;
                    long pos = resumeRow.pos;
                    return new MediaEntry(pos, dur, at, id, entryKind, entryTitle, image, intentUri);
                }
            }
        }
        return null;
    }
}
