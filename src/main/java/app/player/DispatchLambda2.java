/*
 * Bundles twenty-one unrelated one-argument callbacks into one class. The constructor stores a
 * branch number and two captured objects, and invoke casts its argument and those objects to the
 * types that branch needs. Branches cover channel loading on a background thread, update
 * downloads, effect and player-listener registration that return cleanup objects, now/next
 * programme lookup, a channel-name cache file, brightness and volume readings, and seek mode
 * choice. Others turn series and movie maps into Show and Movie records. Branch 19 hands each
 * Movie to another DispatchLambda2, and the default branch is the one that accepts a Movie and
 * collects it.
 */
package app.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.SeekParameters;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.guide.CatalogSync;
import app.guide.Channel;
import app.guide.HtmlEntities;
import app.guide.Movie;
import app.guide.Programme;
import app.guide.Show;
import app.parser.ClipboardKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import lazylist.internal.CleanupAction;
import lazylist.internal.ListenerCleanup;

import org.jallero.player.MainActivity;

// Several small lambda bodies, selected by branch.
public final class DispatchLambda2 implements Function1 {
    public final int branch;
    public final Object primary;
    public final Object secondary;

    public DispatchLambda2(Object primary, int branch, Object secondary) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object invoked) {
        // Both captured objects are read once up front. Their real types differ per branch, so an
        // instance built with the wrong branch number makes the casts below throw
        // ClassCastException.
        Object invokeIn = this.secondary;
        Object primary = this.primary;
        switch (branch) {
            case 0:
                {
                    Function1 say = (Function1) invoked;
                    J.i0_2 itemSelector = (J.i0_2) invokeIn;
                    MainActivity activity = (MainActivity) primary;
                    // The request runs on a new thread that is started at once; this call returns
                    // Unit without waiting for the channel load to finish.
                    Thread thread = GuideActions.newBackgroundThread(null, new ChannelRequest(activity, itemSelector, say, 10), 3);
                    thread.start();
                    return Unit.INSTANCE;
                }

            case 1:
                {
                    Release gd = (Release) invoked;
                    MainActivity activity = (MainActivity) primary;
                    J.l0_2 section = (J.l0_2) invokeIn;
                    // Only forwards the release and the section state to
                    // MainActivity.startUpdateDownload.
                    MainActivity.startUpdateDownload(activity, gd, section);
                    return Unit.INSTANCE;
                }

            case 2:
                {
                    DisposableEffectScope disposableEffectScope = (DisposableEffectScope) invoked;
                    J.e0_2 desiredDelay = (J.e0_2) primary;
                    a0.p_2 onTick = (a0.p_2) invokeIn;
                    PlayAction binder = new PlayAction(desiredDelay, disposableEffectScope, onTick);
                    // The PlayAction joins the shared queue, and the CleanupAction built with code
                    // 3 carries the same binder so the effect's disposal step can reach it.
                    SharedState.sharedQueue.add(binder);
                    return new CleanupAction(3, binder);
                }

            case 3:
                {
                    a0.s_2 st = (a0.s_2) invoked;
                    boolean[] lastP = (boolean[]) primary;
                    J.e0_2 pickerShown = (J.e0_2) invokeIn;
                    // Acts only on a falling edge: the picker is hidden when st.b() was true on
                    // the previous call and is false now. lastP keeps the last value between
                    // calls, so true then false hides it, while false then false does nothing.
                    if (lastP[0] && !st.b()) pickerShown.setValue(Boolean.FALSE);
                    lastP[0] = st.b();
                    return Unit.INSTANCE;
                }

            case 4:
                {
                    Programme pg = (Programme) invoked;
                    J.e0_2 reminders = (J.e0_2) invokeIn;
                    Channel ch = (Channel) primary;
                    // Reminder keys join the channel id and programme start with "|", so channel
                    // "news" with start 1700000000 gives "news|1700000000"; the boxed boolean is
                    // the result.
                    return ((Set) reminders.getValue()).contains(ch.id + "|" + pg.start);
                }

            case 5:
                {
                    int idx = (Integer) invoked;
                    J.i0_2 currentIndex = (J.i0_2) invokeIn;
                    // The slot index is stored before the action runs, so the callback already
                    // sees the new selection; when the pair or its second element is null, nothing
                    // runs.
                    ChannelMenus.setSlotIndex(currentIndex, idx);
                    Pair action = (Pair) X3.n_2.t0(idx, (List) primary);
                    if (action != null) {
                        Function0 callback = (Function0) action.getSecond();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }

            case 6:
                {
                    // Returns the programme airing at t and the first one starting at or after t.
                    long t = (Long) invoked;
                    Programme[] slots = new Programme[2];
                    Channel ch = (Channel) invokeIn;
                    Function1 nowNext = (Function1) primary;
                    // Both candidates come from one nowNext call for this channel and are written
                    // into the slots array as well as kept in local variables.
                    Pair nowNextPair = (Pair) nowNext.invoke(ch);
                    Programme now = slots[0] = (Programme) nowNextPair.getFirst();
                    Programme next = slots[1] = (Programme) nowNextPair.getSecond();
                    Iterator slotIterator = X3.m_2.f0(slots).iterator();
                    Object current;
                    while (true) {
                        if (!slotIterator.hasNext()) {
                            current = null;
                            break;
                        }
                        current = slotIterator.next();
                        Programme p = (Programme) current;
                        // current is the first candidate whose span holds t, with the start
                        // inclusive and the end exclusive. With now at 100–200, next at 200–300
                        // and t = 200, now fails because its end is not after t, so next wins.
                        if (p.start <= t && p.end > t) {
                            break;
                        }
                    }

                    Iterator upcomingIterator = X3.m_2.f0(new Programme[]{now, next}).iterator();
                    Object upcoming = null;
                    while (upcomingIterator.hasNext()) {
                        Object candidate = upcomingIterator.next();
                        // upcoming is the first candidate starting at or after t. In the same
                        // example next qualifies because 200 >= 200, so both halves of the pair
                        // can be the same programme. Either half is null when nothing matches.
                        if (((Programme) candidate).start >= t) {
                            upcoming = candidate;
                            break;
                        }
                    }

                    return new Pair(current, upcoming);
                }

            case 7:
                {
                    Map.Entry entry = (Map.Entry) invoked;
                    Uri episodeUri = (Uri) entry.getKey();
                    Pair episode = (Pair) entry.getValue();
                    Set doneUris = (Set) primary;
                    boolean done = false;
                    // An episode counts as done when either its URI key or the first element of
                    // its pair is in the set.
                    if (doneUris.contains(episodeUri) || doneUris.contains(episode.getFirst())) {
                        done = true;
                    }
                    // The shared flag is only ever set here and never cleared, so after a pass it
                    // tells the caller whether any entry matched.
                    if (done) {
                        ((Ref.BooleanRef) invokeIn).element = true;
                    }
                    return done;
                }

            case 8:
                {
                    J.h0_2 brightness = (J.h0_2) invokeIn;
                    // The brightness state and the local float copy are both reset to 0 so they
                    // stay in step.
                    brightness.f(0.0F);
                    Ref.FloatRef brightnessCurrent = (Ref.FloatRef) primary;
                    brightnessCurrent.element = 0.0F;
                    return Unit.INSTANCE;
                }

            case 9:
                {
                    a0.s_2 it = (a0.s_2) invoked;
                    // The type is stored only when it.b() is true; a false result leaves the
                    // previous value in place.
                    if (it.b()) {
                        J.e0_2 sub = (J.e0_2) invokeIn;
                        String type = (String) primary;
                        sub.setValue(type);
                    }
                    return Unit.INSTANCE;
                }

            case 10:
                {
                    // Caches channel names as "id<TAB>name" lines.
                    Context ctx = (Context) primary;
                    String tenantId = (String) invokeIn;
                    Map chans = (Map) invoked;
                    try {
                        // Writes to <cacheDir>/pubguide/<tenantId>.ch.tsv, and FileOutputStream
                        // without append replaces any earlier file for the same tenant. The mkdirs
                        // result is not checked, so a directory that can't be made shows up as an
                        // exception from opening the file, which the outer catch takes.
                        File cacheDir = ctx.getCacheDir();
                        File dir = new File(cacheDir, "pubguide");
                        dir.mkdirs();
                        File f = new File(dir, tenantId + ".ch.tsv");
                        // The writer uses UTF-8 and an 8192-character buffer; nothing reaches the
                        // file until the buffer fills or the writer is closed.
                        Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f), Charsets.UTF_8), 8192);

                        try {
                            for (Map.Entry channel : (Set<Map.Entry>) chans.entrySet()) {
                                String id = (String) channel.getKey();
                                String nm = (String) X3.n_2.s0((List) channel.getValue());
                                // A channel whose name value comes back null is written with its
                                // id as the name.
                                if (nm == null) {
                                    nm = id;
                                }
                                // An entry is written only when both checks on the id are false;
                                // each kept entry becomes one line of id, tab, name and newline.
                                if (!s4.j.Z(id, '\t') && !s4.j.Z(id, '\n')) {
                                    writer.append(id).append('\t').append(s4.q_2.R(s4.q_2.R(nm, '\t', ' '), '\n', ' '))
                                            .append('\n');
                                }
                            }
                        } catch (Throwable e) {
                            // On a failure inside the loop the writer is closed with the error
                            // attached, and the error is then rethrown to the outer catch. On
                            // success it is closed with no error, which flushes the buffer.
                            CloseableKt.closeFinally(writer, e);
                            throw e;
                        }

                        CloseableKt.closeFinally(writer, null);
                    } catch (Throwable e) {
                        // Any failure, from creating the directory through closing the file, ends
                        // here, so the branch still returns Unit and the cache may be missing or
                        // partly written.
                        com.google.android.gms.internal.cast.n_2.s(e);
                    }

                    return Unit.INSTANCE;
                }

            case 11:
                {
                    y.h_2 lazyColumn = (y.h_2) invoked;
                    CovStats stats = (CovStats) primary;
                    // The extra call runs only when stats exist but hold no rows; null stats skip
                    // it.
                    if (stats != null && stats.rows.isEmpty()) {
                        y.h_2.c0(lazyColumn, null, ActionKeys.tertiaryAction, 3);
                    }

                    List rows;
                    if (stats != null) {
                        rows = stats.rows;
                    } else {
                        rows = null;
                    }

                    // Null stats fall back to an empty list, so the item count passed below is 0.
                    if (rows == null) {
                        rows = EmptyList.INSTANCE;
                    }

                    int size = rows.size();
                    a0.p_2 onPick = (a0.p_2) invokeIn;
                    CovRowItem content = new CovRowItem(rows, onPick);
                    // The row count and a CovRowItem holding the rows and the pick callback are
                    // passed to e0 together.
                    y.h_2.e0(lazyColumn, size, null, new R.a_2(content, true, -1418159883), 6);
                    return Unit.INSTANCE;
                }

            case 12:
                {
                    GestureKind sd = (GestureKind) invoked;
                    GestureKind brightnessKind = GestureKind.BRIGHTNESS;
                    float level = 0.0F;
                    // Only GestureKind.BRIGHTNESS reads brightness; every other kind reads media
                    // volume.
                    if (sd == brightnessKind) {
                        ArrayList brightnessLevels = BrightnessControl.brightnessLevels;
                        Window window = (Window) primary;
                        float windowBrightness = BrightnessControl.getScreenBrightness(window);
                        Float known = windowBrightness;
                        // A negative or NaN window value is treated as unknown, since !(x >= 0) is
                        // true for both.
                        if (!(windowBrightness >= 0.0F)) {
                            known = null;
                        }

                        if (known != null) {
                            level = known;
                        } else {
                            // Falls back to the system brightness, or 0.5 when it can't be read.
                            Object systemBrightness;
                            try {
                                // The system setting is divided by 255, so 128 gives about 0.502.
                                // If reading it throws, the failure value is swapped for 0.5. The
                                // result is clamped to 0..1 in case the setting exceeds 255.
                                systemBrightness = Settings.System.getInt(window.getContext().getContentResolver(), "screen_brightness") / 255.0F;
                            } catch (Throwable e) {
                                systemBrightness = com.google.android.gms.internal.cast.n_2.s(e);
                            }

                            Float fallback = 0.5F;
                            if (systemBrightness instanceof Result.Failure) {
                                systemBrightness = fallback;
                            }

                            level = RangesKt.coerceIn(((Number) systemBrightness).floatValue(), 0.0F, 1.0F);
                        }
                    } else {
                        Context c = (Context) invokeIn;
                        Object systemService = c.getSystemService("audio");
                        AudioManager manager;
                        if (systemService instanceof AudioManager) {
                            manager = (AudioManager) systemService;
                        } else {
                            manager = null;
                        }

                        if (manager != null) {
                            // Stream 3 is AudioManager.STREAM_MUSIC, and 7 out of a maximum of 15
                            // gives about 0.467. A missing audio service or a maximum of 0 leaves
                            // the level at 0 and avoids dividing by zero.
                            int streamMaxVolume = manager.getStreamMaxVolume(3);
                            if (streamMaxVolume > 0) {
                                level = (float) manager.getStreamVolume(3) / streamMaxVolume;
                            }
                        }
                    }

                    return level;
                }

            case 13:
                {
                    // Exact seeks near the current position, sync-point seeks elsewhere.
                    long ms = (Long) invoked;
                    F1.E_2 player = (F1.E_2) (ExoPlayer) primary;
                    long pandur = player.K();
                    long durMs = player.j();
                    // The window runs from pandur minus the back buffer up to pandur plus durMs,
                    // with the back buffer converted from microseconds to milliseconds; a negative
                    // value of either is raised to 0.
                    long lowerBound = pandur - RangesKt.coerceAtLeast(((PlayerSession) invokeIn).getCache().getBackBufferDurationUs() / 1000, 0L);
                    boolean inLinearWindow = ms <= RangesKt.coerceAtLeast(durMs, 0L) + pandur && lowerBound <= ms;
                    // Example: pandur 60000, a back buffer of 30000000 µs (30000 ms) and durMs
                    // 10000 give a window of 30000..70000. A target of 50000 then seeks exactly,
                    // and a target of 20000 uses the previous sync point.
                    SeekParameters seekParameters = inLinearWindow ? SeekParameters.EXACT : SeekParameters.PREVIOUS_SYNC;
                    player.w0(seekParameters);
                    return Unit.INSTANCE;
                }

            case 14:
                {
                    ExoPlayer releasedPlayer = (ExoPlayer) invokeIn;
                    PlayerReleaseListener listener = new PlayerReleaseListener(releasedPlayer);
                    ExoPlayer p = (ExoPlayer) primary;
                    F1.E_2 playerImpl = (F1.E_2) p;
                    // The PlayerReleaseListener wraps the other player and is added to this one.
                    // The ListenerCleanup built with code 7 keeps both this player and the
                    // listener, so disposal has the same instance to work with.
                    playerImpl.m.a(listener);
                    return new ListenerCleanup(p, 7, listener);
                }

            case 15:
                {
                    AtomicInteger counter = (AtomicInteger) invokeIn;
                    ChangeCounter listener = new ChangeCounter(counter);
                    ExoPlayer p = (ExoPlayer) primary;
                    F1.E_2 playerImpl = (F1.E_2) p;
                    // Same pattern as branch 14, with a ChangeCounter that holds the caller's
                    // AtomicInteger; the cleanup is built with code 9 instead of 7.
                    playerImpl.m.a(listener);
                    return new ListenerCleanup(p, 9, listener);
                }

            case 16:
                {
                    int idx = (Integer) invoked;
                    J.i0_2 currentIndex = (J.i0_2) invokeIn;
                    // Mirrors branch 5 for categories: the index is stored first, then the
                    // matching pair's callback runs if both the pair and the callback exist.
                    CategoryStore.selectIndex(currentIndex, idx);
                    Pair action = (Pair) X3.n_2.t0(idx, (Y3.b_2) primary);
                    if (action != null) {
                        Function0 callback = (Function0) action.getSecond();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }

                    return Unit.INSTANCE;
                }

            case 17:
                {
                    String it = (String) invoked;
                    // True when either set contains the string; the first set is checked first.
                    return ((HashSet) primary).contains(it) || ((HashSet) invokeIn).contains(it);
                }

            case 18:
                {
                    Map m = (Map) invoked;
                    String seriesId = (String) m.get("series_id");
                    // Entries with a missing or empty series_id are skipped before the order
                    // counter moves, so skipped rows leave no gaps in order numbers.
                    if (seriesId == null) {
                        seriesId = "";
                    }

                    if (seriesId.length() != 0) {
                        String rawName = (String) m.get("name");
                        String name = HtmlEntities.unescape(rawName == null ? "" : rawName);
                        // A missing or empty name becomes "Untitled" after unescaping.
                        String title = name.length() == 0 ? "Untitled" : name;
                        String rawCategory = (String) m.get("category_id");
                        String category = rawCategory == null ? "" : rawCategory;
                        // The shared IntRef hands out consecutive order values: the entry takes
                        // the current value and the counter then moves up by one.
                        int order = ((Ref.IntRef) invokeIn).element++;
                        String rawCover = (String) m.get("cover");
                        String cover = rawCover == null ? "" : rawCover;
                        String rawRating = (String) m.get("rating");
                        double rating = ClipboardKt.parseNumber(rawRating == null ? "" : rawRating);
                        Double positiveRating = rating;
                        // A rating that is zero, negative or NaN is replaced by rating_5based
                        // doubled, so a five-based value of 4.5 becomes a score of 9.0.
                        if (!(rating > 0.0)) {
                            positiveRating = null;
                        }

                        double score;
                        if (positiveRating != null) {
                            score = positiveRating;
                        } else {
                            // Five-star ratings are scaled to ten.
                            String rawRating5 = (String) m.get("rating_5based");
                            score = ClipboardKt.parseNumber(rawRating5 == null ? "" : rawRating5) * 2;
                        }

                        String rawYear = (String) m.get("year");
                        String year = rawYear == null ? "" : rawYear;
                        String rawDateCamel = (String) m.get("releaseDate");
                        String dateCamel = rawDateCamel == null ? "" : rawDateCamel;
                        String rawDateSnake = (String) m.get("release_date");
                        // The year search gets the year field, then releaseDate, then
                        // release_date, in that argument order.
                        String yr = ClipboardKt.findYear(year, dateCamel, rawDateSnake == null ? "" : rawDateSnake);
                        String rawPlot = (String) m.get("plot");
                        String plot = HtmlEntities.unescape(rawPlot == null ? "" : rawPlot);
                        String rawGenre = (String) m.get("genre");
                        String genre = HtmlEntities.unescape(rawGenre == null ? "" : rawGenre);
                        String rawDateCamel2 = (String) m.get("releaseDate");
                        String dateCamel2 = rawDateCamel2 == null ? "" : rawDateCamel2;
                        String rawDateSnake2 = (String) m.get("release_date");
                        String dateSnake2 = rawDateSnake2 == null ? "" : rawDateSnake2;
                        String rawDateFlat = (String) m.get("releasedate");
                        // The release date is chosen from releaseDate, release_date and
                        // releasedate, passed in that order; branch 19 passes the same keys in the
                        // reverse order.
                        String released = ClipboardKt.firstDate(dateCamel2, dateSnake2, rawDateFlat != null ? rawDateFlat : "");
                        // The finished Show is passed to the ItemCollector captured as primary,
                        // and nothing is returned to the caller.
                        Show show = new Show(seriesId, title, category, order, cover, score, yr, plot, genre, released);
                        ((ItemCollector) primary).invoke(show);
                    }

                    return Unit.INSTANCE;
                }

            case 19:
                {
                    Map m = (Map) invoked;
                    String streamId = (String) m.get("stream_id");
                    if (streamId == null) {
                        streamId = "";
                    }

                    // Uses the same skip rule as branch 18, keyed on stream_id, so rows without an
                    // id take no order number.
                    if (streamId.length() != 0) {
                        String rawName = (String) m.get("name");
                        String name = HtmlEntities.unescape(rawName == null ? "" : rawName);
                        String title = name.length() == 0 ? "Untitled" : name;
                        String rawCategory = (String) m.get("category_id");
                        String category = rawCategory == null ? "" : rawCategory;
                        int order = ((Ref.IntRef) invokeIn).element++;
                        String rawIcon = (String) m.get("stream_icon");
                        String icon = rawIcon == null ? "" : rawIcon;
                        String rawRating = (String) m.get("rating");
                        double rating = ClipboardKt.parseNumber(rawRating == null ? "" : rawRating);
                        Double positiveRating = rating;
                        if (!(rating > 0.0)) {
                            positiveRating = null;
                        }

                        double score;
                        if (positiveRating != null) {
                            score = positiveRating;
                        } else {
                            // Five-star ratings are scaled to ten.
                            String rawRating5 = (String) m.get("rating_5based");
                            score = ClipboardKt.parseNumber(rawRating5 == null ? "" : rawRating5) * 2;
                        }

                        // "added" is in seconds.
                        String rawAdded = (String) m.get("added");
                        Long addedSeconds = s4.q_2.X(rawAdded == null ? "" : rawAdded);
                        // "added" seconds become milliseconds, so 1700000000 becomes
                        // 1700000000000; a null parse result gives 0.
                        long added = addedSeconds != null ? addedSeconds.longValue() * 1000 : 0L;
                        String ce = (String) m.get("container_extension");
                        if (ce == null) {
                            ce = "";
                        }

                        // An empty or missing container_extension defaults to "mp4".
                        String extension = ce.length() == 0 ? "mp4" : ce;
                        String rawYear = (String) m.get("year");
                        String year = rawYear == null ? "" : rawYear;
                        String rawDateFlat = (String) m.get("releasedate");
                        String dateFlat = rawDateFlat == null ? "" : rawDateFlat;
                        String rawDateSnake = (String) m.get("release_date");
                        String dateSnake = rawDateSnake == null ? "" : rawDateSnake;
                        String rawDateCamel = (String) m.get("releaseDate");
                        String dateCamel = rawDateCamel == null ? "" : rawDateCamel;
                        String rawName2 = (String) m.get("name");
                        // Unlike branch 18, the year search here also gets the raw name as its
                        // last argument.
                        String yr = ClipboardKt.findYear(year, dateFlat, dateSnake, dateCamel, rawName2 == null ? "" : rawName2);
                        String rawDateFlat2 = (String) m.get("releasedate");
                        String dateFlat2 = rawDateFlat2 == null ? "" : rawDateFlat2;
                        String rawDateSnake2 = (String) m.get("release_date");
                        String dateSnake2 = rawDateSnake2 == null ? "" : rawDateSnake2;
                        String rawDateCamel2 = (String) m.get("releaseDate");
                        String released = ClipboardKt.firstDate(dateFlat2, dateSnake2, rawDateCamel2 != null ? rawDateCamel2 : "");
                        // The built Movie is passed on to the DispatchLambda2 captured as primary.
                        Movie movie = new Movie(streamId, title, category, order, icon, score, added, extension, yr, null, released, 512);
                        ((DispatchLambda2) primary).invoke(movie);
                    }

                    return Unit.INSTANCE;
                }

            default:
                {
                    Movie m = (Movie) invoked;
                    ArrayList out = (ArrayList) primary;
                    out.add(m);
                    // Progress is reported only when the size is an exact multiple of 5000. The
                    // 5000th and 10000th movies trigger messages, and a list that stops at 4999
                    // reports nothing.
                    if (out.size() % 5000 == 0) {
                        ((CatalogSync) invokeIn).progress.invoke("Reading movies: " + out.size());
                    }

                    return Unit.INSTANCE;
                }
        }
    }
}
