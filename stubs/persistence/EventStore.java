// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore under the invented
// name persistence.EventStore: wraps the real store (of). config.pageSize mirrors the config's load batch size;
// getDatabase = getDb, recordDropped = recordLogEventDropped, toInClause = the private static toIdList (reflection,
// on the unwrapped events). R8 made two helpers static that the real store keeps as an instance method or a
// package-private static taking its private Function type, so they are the same few lines here: getContextId
// (getTransportContextId: the transport_contexts row of backend, priority and extras) and withCursor (tryWithCursor:
// apply, then close the cursor).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;

public final class EventStore {
    /** EventStoreConfig as the code reads it. */
    public static final class Config {
        public final int pageSize;

        Config(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public final SQLiteEventStore real;
    public final Config config;

    private EventStore(SQLiteEventStore real) throws ReflectiveOperationException {
        this.real = real;
        Field field = SQLiteEventStore.class.getDeclaredField("config");
        field.setAccessible(true);
        Object config = field.get(real);
        Method batchSize = config.getClass().getSuperclass().getDeclaredMethod("getLoadBatchSize");
        batchSize.setAccessible(true);
        this.config = new Config((Integer) batchSize.invoke(config));
    }

    public static EventStore of(SQLiteEventStore real) {
        try {
            return real == null ? null : new EventStore(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Long getContextId(SQLiteDatabase db, transport.EventContext context) {
        TransportContext transportContext = context.real;
        StringBuilder selection = new StringBuilder("backend_name = ? and priority = ?");
        ArrayList<String> selectionArgs = new ArrayList<>(Arrays.asList(transportContext.getBackendName(),
                String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))));
        if (transportContext.getExtras() != null) {
            selection.append(" and extras = ?");
            selectionArgs.add(Base64.encodeToString(transportContext.getExtras(), Base64.DEFAULT));
        } else {
            selection.append(" and extras is null");
        }
        Cursor cursor = db.query("transport_contexts", new String[] {"_id"}, selection.toString(),
                selectionArgs.toArray(new String[0]), null, null, null);
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static Object withCursor(Cursor cursor, DbFunction mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static String toInClause(Iterable<?> events) {
        ArrayList<PersistedEvent> real = new ArrayList<>();
        for (Object event : events) {
            real.add(event instanceof StoredEvent ? ((StoredEvent) event).real : (PersistedEvent) event);
        }
        try {
            Method method = SQLiteEventStore.class.getDeclaredMethod("toIdList", Iterable.class);
            method.setAccessible(true);
            return (String) method.invoke(null, real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public SQLiteDatabase getDatabase() {
        try {
            Method method = SQLiteEventStore.class.getDeclaredMethod("getDb");
            method.setAccessible(true);
            return (SQLiteDatabase) method.invoke(real);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void recordDropped(long count, metrics.DropReason reason, String logSource) {
        real.recordLogEventDropped(count, reason.real, logSource);
    }
}
