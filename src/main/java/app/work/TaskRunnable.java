/*
 * Packs a small piece of deferred work into a Runnable: an integer kind picks a branch of run(),
 * and two untyped slots carry the object acted on and its input. Kinds 0 to 28 each have their own
 * case, and any other value falls through to a default that cancels a registered task. The
 * branches cover network-type detection, publishing startup values, writing a size-bounded problem
 * log, refreshing guide data, saving and uploading reports, bookkeeping on the player's metrics
 * owner, and forwarding events to media metrics reporters. Callers must pair each kind with a
 * target and an argument of the types its branch casts to.
 */
package app.work;

import app.analytics.Dispatcher;
import app.analytics.EventCallback;
import app.analytics.EventStamp;
import app.analytics.PlaybackSessionWrapper;
import app.audio.EventDispatcher;
import app.audio.ListenerEvent;
import app.audio.PlayerCallbacks;
import app.channels.ChannelItem;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.collections.ListUtils;
import app.compat.AsyncHandlers;
import app.core.Failure;
import app.core.Pair2;
import app.drm.LoadManager;
import app.drm.LoadTask;
import kotlin.io.FilesKt;
import app.func.Callback;
import app.guide.PlayerDatabase;
import app.guide.Provider;
import app.io.Closeables;
import app.media.MediaSourceState;
import app.media.NetworkMonitor;
import app.media.Period;
import app.media.ThemeColors;
import app.mediasource.PeriodKey;
import app.playback.ChannelStore;
import app.playback.DecoderStats;
import app.playback.DeliveryException;
import app.playback.IntEvent;
import app.playback.MediaItemData;
import app.playback.MetricsOwner;
import app.playback.PlaybackSnapshot;
import app.playback.PlayerImpl;
import app.playback.PlayerMessage;
import app.playback.PlaylistTimeline;
import app.playback.ReuseEvaluation;
import app.playback.SessionHolder;
import app.player.Analytics;
import app.player.ContextTask;
import app.player.DatabaseTask;
import app.player.DbTask;
import app.player.EventRecord;
import app.player.FieldFormatter;
import app.player.FileSink;
import app.player.GuideManager;
import app.player.FlexReporter;
import app.player.ReportOutbox;
import app.player.Release;
import app.player.RippleSync;
import app.player.StartupWatchdog;
import app.player.SearchScreenKt;
import app.player.TaskHolder;
import app.sources.TaskKey;
import app.sources.TaskOwner;
import app.sources.TaskSource;
import app.state.BooleanState;
import app.state.ObservableValue;
import app.state.StateHolder;
import app.tasks.CancellableTask;
import app.text.StringUtils;
import app.text.TextEncoding;
import app.update.UpdateEvent;

import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.media3.ui.SubtitleView;

import com.google.android.gms.internal.cast.n_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import org.jallero.player.MainActivity;

/** Runs one of several small tasks, selected by {@code kind}, on the two stored objects. */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 28 have their own case and anything else reaches
     * the default cancellation branch.
     */
    public final int kind;
    /**
     * The object a branch acts on; its required type depends on kind, and a wrong type fails with
     * ClassCastException when run() casts it.
     */
    public final Object target;
    /**
     * The value handed to the target; like target, its type is fixed by kind.
     */
    public final Object argument;

    /**
     * Fixes kind 24, which stores mediaSourceState on the player's metrics owner and dispatches an
     * event.
     */
    public TaskRunnable(PlayerCallbacks playerCallbacks, MediaSourceState mediaSourceState, ReuseEvaluation evaluation) {
        this.kind = 24;
        this.target = playerCallbacks;
        this.argument = mediaSourceState;
    }

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Builds the problem-log writer of kind 6; the file goes into target and the record list into
     * argument, the reverse of the parameter order.
     */
    public TaskRunnable(List records, File file) {
        this.kind = 6;
        this.argument = records;
        this.target = file;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                final ChannelStore channelStore = (ChannelStore) this.target;
                // The new value is stored before the comparison, so the store ends up holding
                // argument either way; listeners are told only when it differs from the previous
                // value.
                Object obj = channelStore.value;
                channelStore.value = this.argument;
                if (!obj.equals(this.argument)) {
                    SessionHolder sessionHolder = (SessionHolder) channelStore.owner;
                    final Integer newValue = (Integer) this.argument;
                    final MetricsOwner metricsOwner = sessionHolder.metrics;
                    // Event 21 is sent only after option slots 1 and 2 both hold the new value.
                    metricsOwner.beginUpdate();
                    metricsOwner.setIntOption(1, newValue, 10);
                    metricsOwner.setIntOption(2, newValue, 10);
                    metricsOwner.listeners.sendEvent(21, new IntEvent(newValue, 1));
                }
                return;
            case 1:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // The receiver is created with kind 0 and holds the monitor, which case 2 later
                // reads back through its monitor field.
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                ((Context) this.argument).registerReceiver(new NetworkReceiver(0, networkMonitor), intentFilter);
                return;
            case 2:
                // Runs with a NetworkReceiver as target: the monitor to update is read from that
                // receiver, and the Context to query comes from argument.
                NetworkMonitor networkMonitor2 = (NetworkMonitor) ((NetworkReceiver) this.target).monitor;
                Context context = (Context) this.argument;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active connection to a network type code; 0 when unknown or not permitted.
                int networkType = 0;
                // A SecurityException from getActiveNetworkInfo breaks out of this labelled block
                // and leaves networkType at 0, as does a missing ConnectivityManager.
                lookup:
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        break lookup;
                    }
                    // No active network, or one that is not connected, reports 1, which is kept
                    // apart from 0, the code for a state that could not be read.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        networkType = 1;
                    } else {
                        // Connection types other than the three refined below map directly: 1
                        // gives 2, 6 gives 5, 9 gives 7, and every remaining type gives 8.
                        int connectionType = activeNetworkInfo.getType();
                        // For these three connection types the subtype decides the code. Example:
                        // subtype 13 gives 5, subtype 7 gives 4, subtype 18 gives 2, and an
                        // unlisted subtype such as 16 gives 6.
                        if (connectionType == 0 || connectionType == 4 || connectionType == 5) {
                            switch (activeNetworkInfo.getSubtype()) {
                                case 1:
                                case 2:
                                    networkType = 3;
                                    break;
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                case 11:
                                case 12:
                                case 14:
                                case 15:
                                case 17:
                                    networkType = 4;
                                    break;
                                case 13:
                                    networkType = 5;
                                    break;
                                case 18:
                                    networkType = 2;
                                    break;
                                case 20:
                                    // Subtype 20 maps to 9 only from API 29 on; earlier releases
                                    // fall back to 0.
                                    networkType = DeviceInfo.SDK_INT >= 29 ? 9 : 0;
                                    break;
                                default:
                                    networkType = 6;
                                    break;
                            }
                        } else if (connectionType == 1) {
                            networkType = 2;
                        } else if (connectionType == 6) {
                            networkType = 5;
                        } else if (connectionType == 9) {
                            networkType = 7;
                        } else {
                            networkType = 8;
                        }
                    }
                }
                // On API 31 and later a result of 5 is not published here: a telephony callback
                // bound to the monitor is registered on the monitor's executor and then
                // unregistered, and 5 is published only if either call throws a RuntimeException.
                if (DeviceInfo.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        TelephonyCallbackImpl telephonyCallback = new TelephonyCallbackImpl(networkMonitor2);
                        telephonyManager.registerTelephonyCallback((Executor) networkMonitor2.executor, telephonyCallback);
                        telephonyManager.unregisterTelephonyCallback(telephonyCallback);
                    } catch (RuntimeException unused2) {
                        networkMonitor2.updateType(5);
                    }
                } else {
                    // Every other result is published straight away, including 0 for an unreadable
                    // state.
                    networkMonitor2.updateType(networkType);
                }
                return;
            case 3:
                StateHolder stateHolder = (StateHolder) this.target;
                DatabaseTask databaseTask = (DatabaseTask) this.argument;
                // If the watchdog's cached result refers to this same holder, it is cleared first,
                // so the watchdog no longer points at a holder this task is about to fill.
                W3.g pair2 = StartupWatchdog.cachedResult;
                if ((pair2 == null ? null : (BooleanState) pair2.j) == stateHolder) {
                    StartupWatchdog.cachedResult = null;
                }
                // The task only runs while the holder is still empty; if a value was set earlier,
                // databaseTask is never invoked.
                if (stateHolder.getValue() == null) {
                    StartupWatchdog.reportSlowStart();
                    Object result;
                    try {
                        result = databaseTask.invoke();
                    } catch (Throwable th) {
                        // A throwable from the task is handed to n_2.s and its return value is
                        // published in place of a result, so something is published even when the
                        // task fails.
                        result = n_2.s(th);
                    }
                    StartupWatchdog.publishValue((J.l0_2) stateHolder, result);
                }
                return;
            case 4:
                StateHolder stateHolder2 = (StateHolder) this.target;
                // Publishes the precomputed argument only if nothing has filled the holder yet,
                // like case 3 but without running a task.
                if (stateHolder2.getValue() == null) {
                    boolean z = StartupWatchdog.startupWarned;
                    StartupWatchdog.publishValue((J.l0_2) stateHolder2, this.argument);
                }
                return;
            case 5:
                SearchScreenKt.adjustSubtitlePadding((SubtitleView) this.target, (G2.C_2) this.argument);
                return;
            case 6:
                // Each record becomes one tab-separated line of its at, type, chan and detail
                // fields, with FieldFormatter(16) given to joinToString.
                Iterable<EventRecord> iterable = (List) this.argument;
                File file = (File) this.target;
                try {
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (EventRecord eventRecord : iterable) {
                        arrayList.add(ListUtils.joinToString(ArraysKt.asList(new String[]{String.valueOf(eventRecord.at), eventRecord.type, eventRecord.chan, eventRecord.detail}), "\t", null, null, new FieldFormatter(16), 30));
                    }
                    ArrayList copyList = ListUtils.copyList(arrayList);
                    // i2 counts the encoded size of the whole log, with one extra byte per line
                    // for its newline.
                    int i2 = 0;
                    for (Object line : copyList) {
                        byte[] bytes = ((String) line).getBytes(TextEncoding.DEFAULT);
                        i2 += bytes.length + 1;
                    }
                    // Drop the oldest lines until the log fits in 64 KiB.
                    while (!copyList.isEmpty() && i2 > 65536) {
                        // Example: lines totalling 70,000 bytes with a 5,000-byte first line drop
                        // to 65,000 after one removal and the loop stops; a single line larger
                        // than the limit leaves the list empty.
                        String str2 = (String) copyList.remove(0);
                        byte[] bytes2 = str2.getBytes(TextEncoding.DEFAULT);
                        i2 -= bytes2.length + 1;
                    }
                    // The text goes to a sibling temporary file first, so the existing log stays
                    // intact if writing fails partway.
                    File tempFile = new File(file.getParentFile(), "problem-log.txt.tmp");
                    // The trailing newline is added only for a non-empty list, so an emptied log
                    // is written as an empty file.
                    FilesKt.writeText(tempFile, ListUtils.joinToString(copyList, "\n", null, copyList.isEmpty() ? "" : "\n", null, 58), TextEncoding.DEFAULT);
                    // If renaming over the existing file fails, the old file is deleted and the
                    // rename tried once more; a second failure is not reported.
                    if (!tempFile.renameTo(file)) {
                        file.delete();
                        tempFile.renameTo(file);
                    }
                    return;
                } catch (Throwable th) {
                    // Any failure while building or writing the log is passed to n_2.s, its result
                    // is dropped, and the task ends without rethrowing.
                    n_2.s(th);
                    return;
                }
            case 7:
                MainActivity mainActivity = (MainActivity) this.target;
                // Publishes the Release in argument as the activity's available update.
                mainActivity.availableUpdate.setValue((Release) this.argument);
                return;
            case 8:
                // target is a one-element boolean array, so its creator can still change the flag
                // after posting; the observable is set to false only if the flag is false when the
                // task runs.
                if (!((boolean[]) this.target)[0]) {
                    ((ObservableValue) this.argument).setValue(Boolean.FALSE);
                    return;
                }
                return;
            case 9:
                PlayerDatabase playerDatabase = (PlayerDatabase) this.target;
                Provider provider = (Provider) this.argument;
                ExecutorService executorService = RippleSync.executor;
                try {
                    // Expired programs for this provider are purged before the channel lists are
                    // read and refreshed.
                    long j = provider.id;
                    PlayerDatabase.purgeExpiredPrograms(j, playerDatabase);
                    List favoriteIds = ListUtils.toListCopy(playerDatabase.getFavoriteIds(j));
                    // Returns at most the 20 newest recent channel ids for the provider, newest
                    // first by the at column.
                    Cursor rawQuery = playerDatabase.getReadableDatabase().rawQuery("SELECT chid FROM recent WHERE pid=? ORDER BY at DESC LIMIT 20", new String[]{String.valueOf(j)});
                    ArrayList arrayList2;
                    try {
                        arrayList2 = new ArrayList();
                        while (rawQuery.moveToNext()) {
                            arrayList2.add(rawQuery.getString(0));
                        }
                    } catch (Throwable th2) {
                        // On a read error the cursor is closed with that error attached and the
                        // error is rethrown to the outer handler; on success it is closed with no
                        // cause.
                        Closeables.closeWithCause(rawQuery, th2);
                        throw th2;
                    }
                    Closeables.closeWithCause(rawQuery, null);
                    // The favorite and recent ids are combined and refreshed in groups of up to
                    // 40, each group stamped with the time its refresh starts. Example: a combined
                    // list of 75 ids gives one group of 40 and one of 35.
                    Iterator it = ListUtils.chunked(ListUtils.plus(favoriteIds, arrayList2), 40).iterator();
                    while (it.hasNext()) {
                        RippleSync.refreshGuide(playerDatabase, provider, (List) it.next(), System.currentTimeMillis());
                    }
                    return;
                } catch (Throwable th3) {
                    // Any failure, including a rethrown cursor error, is passed to n_2.s and the
                    // task ends.
                    n_2.s(th3);
                    return;
                }
            case 10:
                FlexReporter problemReporter = (FlexReporter) this.target;
                ArrayList arrayList4 = (ArrayList) this.argument;
                try {
                    Object androidId;
                    try {
                        // The device's android_id is shortened with StringUtils.truncate(12, ...);
                        // a null id gives "?", as does a failed read whose result is a Failure.
                        String string = Settings.Secure.getString(problemReporter.context.getContentResolver(), "android_id");
                        androidId = string != null ? StringUtils.truncate(12, string) : null;
                    } catch (Throwable th) {
                        androidId = n_2.s(th);
                    }
                    String str4 = (String) (androidId instanceof Failure ? null : androidId);
                    if (str4 == null) {
                        str4 = "?";
                    }
                    // The events are grouped into payload strings tagged with that identifier, and
                    // each payload is paired with the File that saveReport returns for it.
                    List batchEvents = Analytics.batchEvents(str4, arrayList4);
                    ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(batchEvents, 10));
                    Iterator it3 = batchEvents.iterator();
                    while (it3.hasNext()) {
                        String str5 = (String) it3.next();
                        arrayList5.add(new Pair2(str5, ReportOutbox.INSTANCE.saveReport(problemReporter.context, str5)));
                    }
                    ArrayList arrayList6 = new ArrayList();
                    for (Object obj3 : arrayList5) {
                        // Payloads for which saveReport returned null are posted right away with
                        // postPayloadCode.
                        if (((Pair2) obj3).second == null) {
                            arrayList6.add(obj3);
                        }
                    }
                    Iterator it4 = arrayList6.iterator();
                    while (it4.hasNext()) {
                        Analytics.postPayloadCode((String) ((Pair2) it4.next()).first);
                    }
                    ReportOutbox reportOutbox = ReportOutbox.INSTANCE;
                    Context context2 = problemReporter.context;
                    ArrayList arrayList7 = new ArrayList();
                    // Payloads that did get a file are not posted here; their files are handed to
                    // scheduleRetry together.
                    for (Object obj4 : arrayList5) {
                        File file2 = (File) ((Pair2) obj4).second;
                        if (file2 != null) {
                            arrayList7.add(file2);
                        }
                    }
                    reportOutbox.scheduleRetry(context2, arrayList7);
                    return;
                } catch (Throwable th5) {
                    n_2.s(th5);
                    return;
                }
            case 11:
                Iterable iterable2 = (ArrayList) this.argument;
                try {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj2 : iterable2) {
                        // Only files that still exist are uploaded and missing ones are skipped;
                        // the first upload that throws ends the loop through the catch below,
                        // leaving the remaining files untried.
                        if (((File) obj2).exists()) {
                            arrayList3.add(obj2);
                        }
                    }
                    Iterator it2 = arrayList3.iterator();
                    while (it2.hasNext()) {
                        ReportOutbox.uploadReport((File) it2.next());
                    }
                    return;
                } catch (Throwable th4) {
                    n_2.s(th4);
                    return;
                }
            case 12:
                // Runs the Runnable in argument in the background under the name in target,
                // wrapped in FileSink(3, ...), whereas case 13 passes its Callback directly.
                GuideManager.helper.runInBackground((String) this.target, new FileSink(3, (Runnable) this.argument));
                return;
            case 13:
                GuideManager.helper.runInBackground((String) this.target, (Callback) this.argument);
                return;
            // Asks the input method service to show the soft keyboard for the EditText, with flags
            // 0.
            case 14:
                ((InputMethodManager) this.target).showSoftInput((EditText) this.argument, 0);
                return;
            case 15:
                MetricsOwner metricsOwner2 = (MetricsOwner) this.target;
                UpdateEvent updateEvent = (UpdateEvent) this.argument;
                // pendingOperations drops by the event's count, and a flagged event records its
                // reason; the snapshot is applied only when the counter reaches exactly zero.
                // Example: 3 pending and a count of 2 leaves 1, so nothing is applied yet.
                int i5 = metricsOwner2.pendingOperations - updateEvent.count;
                metricsOwner2.pendingOperations = i5;
                if (updateEvent.flag) {
                    metricsOwner2.pendingReason = updateEvent.reason;
                    metricsOwner2.hasPendingReason = true;
                }
                if (i5 == 0) {
                    ThemeColors timeline = ((PlaybackSnapshot) updateEvent.snapshot).timeline;
                    // Going from a non-empty timeline to an empty one resets resourceSize to -1
                    // and uri to 0.
                    if (!metricsOwner2.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        metricsOwner2.resourceSize = -1;
                        metricsOwner2.uri = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        // Per-item timelines are copied by position into mediaItems; checkState
                        // first requires both lists to have the same length.
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).items);
                        Logger2.checkState(asList.size() == metricsOwner2.mediaItems.size());
                        for (int i6 = 0; i6 < asList.size(); i6++) {
                            ((MediaItemData) metricsOwner2.mediaItems.get(i6)).timeline = (ThemeColors) asList.get(i6);
                        }
                    }
                    long j2;
                    boolean z2 = true;
                    // A position change is reported only when a reason was recorded and the
                    // snapshot's period or content position differs from the current playback
                    // info.
                    if (metricsOwner2.hasPendingReason) {
                        PlaybackSnapshot snapshot = (PlaybackSnapshot) updateEvent.snapshot;
                        if (snapshot.periodId.equals(metricsOwner2.playbackInfo.periodId) && snapshot.positionUs == metricsOwner2.playbackInfo.contentPositionUs) {
                            z2 = false;
                        }
                        if (z2) {
                            // Outside ads and with a non-empty timeline, the period's offsetUs is
                            // added to the position. Example: positionUs 2,000,000 in a period
                            // with offsetUs 500,000 gives 2,500,000.
                            if (!timeline.isEmpty() && !snapshot.periodId.isAd()) {
                                PeriodKey periodId = snapshot.periodId;
                                long positionUs = snapshot.positionUs;
                                Object uid = periodId.uid;
                                Period period = metricsOwner2.period;
                                timeline.getPeriodByUid(uid, period);
                                j2 = positionUs + period.offsetUs;
                            } else {
                                j2 = snapshot.positionUs;
                            }
                        } else {
                            // Without a reported change, the sentinel constant is passed instead
                            // of a position.
                            j2 = -9223372036854775807L;
                        }
                    } else {
                        j2 = -9223372036854775807L;
                        z2 = false;
                    }
                    // The recorded-reason flag is cleared before applying, so the next batch of
                    // updates starts without one.
                    metricsOwner2.hasPendingReason = false;
                    metricsOwner2.applyPlaybackInfo((PlaybackSnapshot) updateEvent.snapshot, 1, z2, metricsOwner2.pendingReason, j2, -1, false);
                    return;
                }
                return;
            case 16:
                PlayerMessage playerMessage = (PlayerMessage) this.argument;
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        // The message is marked processed whether the handler returns or throws; a
                        // thrown error still propagates after marking.
                        playerMessage.handler.handleMessage(playerMessage.what, playerMessage.data);
                        playerMessage.markProcessed(true);
                        return;
                    } catch (Throwable th6) {
                        playerMessage.markProcessed(true);
                        throw th6;
                    }
                } catch (DeliveryException e) {
                    // Because run() cannot throw checked exceptions, the DeliveryException is
                    // logged and then rethrown wrapped in a RuntimeException.
                    Logger2.warn("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            case 17:
                // Kinds 17 to 21 each forward one media metrics object to the session wrapper's
                // reporter, using the report method for that event type.
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.argument;
                ((PlaybackSessionWrapper) this.target).reporter.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 18:
                NetworkEvent networkEvent = (NetworkEvent) this.argument;
                ((PlaybackSessionWrapper) this.target).reporter.reportNetworkEvent(networkEvent);
                return;
            case 19:
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.argument;
                ((PlaybackSessionWrapper) this.target).reporter.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 20:
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.argument;
                ((PlaybackSessionWrapper) this.target).reporter.reportPlaybackMetrics(playbackMetrics);
                return;
            case 21:
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.argument;
                ((PlaybackSessionWrapper) this.target).reporter.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 22:
                // Applies the Bitmap in argument as the channel item's logo.
                ChannelItem.applyLogo((ChannelItem) this.target, (Bitmap) this.argument);
                return;
            case 23:
                PlayerCallbacks playerCallbacks = (PlayerCallbacks) this.target;
                int i7 = DeviceInfo.SDK_INT;
                // A fresh event stamp is created and event 1014 is dispatched with a DbTask that
                // carries the Exception from argument.
                Dispatcher dispatcher = ((PlayerImpl) playerCallbacks.player).metrics.dispatcher;
                EventStamp eventStamp = dispatcher.createEvent();
                dispatcher.dispatchEvent(eventStamp, 1014, new DbTask(eventStamp, 6, (Exception) this.argument));
                return;
            case 24:
                PlayerCallbacks playerCallbacks2 = (PlayerCallbacks) this.target;
                int i8 = DeviceInfo.SDK_INT;
                MetricsOwner metricsOwner4 = ((PlayerImpl) playerCallbacks2.player).metrics;
                // The source state is stored before event 1009 is dispatched, so it is already in
                // place when dispatch begins.
                metricsOwner4.sourceState = (MediaSourceState) this.argument;
                Dispatcher dispatcher2 = metricsOwner4.dispatcher;
                dispatcher2.dispatchEvent(dispatcher2.createEvent(), 1009, new EventCallback(8));
                return;
            case 25:
                PlayerCallbacks playerCallbacks3 = (PlayerCallbacks) this.target;
                DecoderStats decoderStats = (DecoderStats) this.argument;
                synchronized (decoderStats) {
                }
                int i9 = DeviceInfo.SDK_INT;
                MetricsOwner metricsOwner5 = ((PlayerImpl) playerCallbacks3.player).metrics;
                Dispatcher dispatcher3 = metricsOwner5.dispatcher;
                // Event 1013 is stamped for the tracker's current reading period, and the stored
                // source state is cleared only after that dispatch.
                dispatcher3.dispatchEvent(dispatcher3.createEventFor((PeriodKey) dispatcher3.periodTracker.readingPeriod), 1013, new EventCallback(3));
                metricsOwner5.sourceState = null;
                return;
            // Delivers the listener event through the EventDispatcher in target.
            case 26:
                ((EventDispatcher) this.target).dispatch((ListenerEvent) this.argument);
                return;
            case 27:
                LoadTask loadTask = (LoadTask) this.target;
                LoadManager loadManager = loadTask.manager;
                // Does nothing if the manager has no active count or the task was released;
                // otherwise the task gets a handle on the manager's looper and joins pendingTasks.
                if (loadManager.activeCount != 0 && !loadTask.released) {
                    Looper looper = loadManager.looper;
                    loadTask.handle = loadManager.createHandler(looper, loadTask.id, (MediaSourceState) this.argument, false);
                    loadManager.pendingTasks.add(loadTask);
                    return;
                }
                return;
            case 28:
                // From API 28 the main-looper handler comes from AsyncHandlers.create; earlier
                // releases use a plain Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the ContextTask runs
                // 5000 to 5999 ms later. Example: a draw of 250 posts it after 5250 ms.
                int nextInt = new Random().nextInt(Math.max(1000, 1));
                handler.postDelayed(new ContextTask((Context) this.argument, 2), nextInt + 5000);
                return;
            default:
                // Every kind without its own case looks up the task registered under the key's
                // value and calls cancel(true) on it.
                TaskHolder taskHolder = ((TaskOwner) this.target).holder;
                TaskKey taskKey = (TaskKey) this.argument;
                ((CancellableTask) ((TaskSource) taskHolder.source).registry.tasks.get(taskKey.key)).cancel(true);
                return;
        }
    }
}
