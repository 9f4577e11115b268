/*
 * One class behind several unrelated callback interfaces. The kind field picks the behaviour where
 * a method has more than one, and first and second carry that behaviour's two inputs, with their
 * types fixed by the kind. apply reads a page of stored events for one transport context and
 * attaches their metadata, and dispatch forwards a single analytics callback. onIterationFinished
 * and accept forward batched analytics events and load events, and execute deletes events by id
 * for kind 9 and records dropped-event counts for any other kind. Each kind must be paired with
 * the object types its method casts to, or a ClassCastException follows.
 */
package app.player;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import analytics.AnalyticsCollector;
import analytics.EventTime;
import analytics.PlayerAnalytics;
import app.work.ListenerCallback;
import app.work.ListenerConsumer;
import app.work.ListenerEvent;
import guard.CriticalSection;
import lazylist.internal.EventDispatcher;
import lazylist.internal.ListenerEvents;
import listeners.IterationFinishedEvent;
import metrics.DropReason;
import persistence.DbFunction;
import persistence.EventMetadata;
import persistence.EventStore;
import persistence.StoredEvent;
import playback.EventFlags;
import playback.PlaybackError;
import playback.PlaybackParams;
import playback.PlayerHandle;
import playback.VideoSize;
import source.LoadData;
import source.PeriodId;
import source.RowMapper;
import source.SourceEventListener;
import transport.EventContext;
import transport.EventData;
import upload.Uploader;

// Shared implementation of several callbacks; kind selects what the callback does.
public final class DbTask
        implements IterationFinishedEvent, ListenerEvent, ListenerConsumer, ListenerCallback, CriticalSection,
        DbFunction {
    /**
     * Selects the branch in dispatch and execute; apply, accept and onIterationFinished ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 4, which dispatch maps to onRenderedFirstFrame with first as the event time
     * and second as the output object.
     */
    public DbTask(EventTime first, Object second, long timeMs) {
        kind = 4;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onIterationFinished(Object listener, EventFlags flags) {
        PlayerAnalytics analytics = (PlayerAnalytics) listener;
        // Pairs the flags with the collector's stored event times before passing them on, together
        // with the player handle held in second.
        ListenerEvents events = new ListenerEvents(flags, ((AnalyticsCollector) first).eventTimes);
        analytics.onEvents((PlayerHandle) second, events);
    }

    @Override
    public Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventStore store = (EventStore) this.first;
        ArrayList arrayList = new ArrayList<>();
        EventContext context = (EventContext) this.second;
        // A context with no stored id loads no event rows, which leaves the list empty.
        Long contextId = EventStore.getContextId(sQLiteDatabase, context);
        if (contextId != null) {
            String[] strArr = new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"};
            String[] strArr2 = new String[]{contextId.toString()};
            // The row count is limited to the store's configured page size, and RowMapper fills
            // arrayList from the cursor's rows.
            Cursor cursor = sQLiteDatabase.query("events", strArr, "context_id = ?", strArr2, null, null, null, String.valueOf(store.config.pageSize));
            EventStore.withCursor(cursor, new RowMapper(store, arrayList, context, 4));
        }
        HashMap hashMap = new HashMap<>();
        // Builds an IN list of the loaded ids; for example, ids 7, 8 and 9 give event_id IN
        // (7,8,9). With no events, the clause becomes event_id IN ().
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((StoredEvent) arrayList.get(i)).id);
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        // The cursor is closed in finally, so an exception while reading rows still closes it.
        try {
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                // Groups name and value pairs by event id, creating each set the first time that
                // id appears.
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet<>();
                    hashMap.put(eventId, set);
                }
                set.add(new EventMetadata(query.getString(1), query.getString(2)));
            }
        } finally {
            query.close();
        }
        // Rewrites only the events that have metadata, replacing each one in place through the
        // iterator so the list keeps the query's order.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent stored = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(stored.id)) {
                // Copies the event into a builder, adds every metadata pair and builds new
                // EventData; the stored id and context are carried over unchanged.
                PlayerState state = stored.event.toBuilder();
                long id = stored.id;
                for (EventMetadata metadata : (Set<EventMetadata>) hashMap.get(id)) {
                    state.putMetadata(metadata.name, metadata.value);
                }
                EventData info = state.build();
                listIterator.set(new StoredEvent(id, stored.context, info));
            }
        }
        return arrayList;
    }

    @Override
    public void dispatch(Object listener) {
        int kind = this.kind;
        PlayerAnalytics analytics = (PlayerAnalytics) listener;
        // Kinds 2 to 6 map to specific analytics callbacks; every other kind, including 0, 1 and
        // 9, reports load data.
        switch (kind) {
            case 2:
                analytics.onPlayerError((EventTime) this.first, (PlaybackError) this.second);
                return;
            case 3:
                {
                    EventTime time = (EventTime) this.first;
                    VideoSize size = (VideoSize) this.second;
                    analytics.onVideoSizeChanged(time, size);
                    int width = size.width;
                    return;
                }
            case 4:
                analytics.onRenderedFirstFrame((EventTime) this.first, this.second);
                return;
            case 5:
                analytics.onParametersChanged((EventTime) this.first, (PlaybackParams) this.second);
                return;
            case 6:
                analytics.onError((EventTime) this.first, (Exception) this.second);
                return;
            default:
                analytics.onLoadDataChanged((EventTime) this.first, (LoadData) this.second);
                return;
        }
    }

    @Override
    public void accept(Object listener) {
        SourceEventListener eventListener = (SourceEventListener) listener;
        EventDispatcher dispatcher = (EventDispatcher) this.first;
        int windowIndex = dispatcher.windowIndex;
        LoadData data = (LoadData) this.second;
        // Reports the dispatcher's window index and period id together with the load data held in
        // second.
        eventListener.onLoadDataEvent(windowIndex, (PeriodId) dispatcher.periodId, data);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 9:
                {
                    // Kind 9: first is an Uploader, and second is an iterable of event ids.
                    EventStore store = (EventStore) ((Uploader) this.first).eventStore;
                    Iterable ids = (Iterable) this.second;
                    // An empty id collection skips the statement, so no DELETE is compiled or run.
                    if (ids.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids);
                        store.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    Uploader uploader = (Uploader) this.first;
                    // Any other kind: second maps string keys to Integer counts, and each entry is
                    // recorded as dropped with the INVALID_PAYLOD reason. For example, {"a"=3}
                    // records 3 drops under "a".
                    for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        ((EventStore) uploader.metricsStore).recordDropped(count, reason, key);
                    }
                    return null;
                }
        }
    }

    /**
     * General constructor; kind must match the types that the chosen method casts first and second
     * to.
     */
    public DbTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
