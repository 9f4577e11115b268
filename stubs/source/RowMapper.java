// Stand-in for the R8-merged cursor lambdas of com.google.android.datatransport.runtime.scheduling.persistence.
// SQLiteEventStore under the invented name source.RowMapper (a persistence.DbFunction). Kind 4 is loadEvents' row
// reader: the real private lambda$loadEvents$14 reads the rows into persisted events (reflection), which are added
// to the list wrapped as persistence.StoredEvent.
package source;

import android.database.Cursor;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class RowMapper implements persistence.DbFunction {
    public final persistence.EventStore store;
    public final List<Object> events;
    public final transport.EventContext context;
    public final int kind;

    @SuppressWarnings("unchecked")
    public RowMapper(persistence.EventStore store, List<?> events, transport.EventContext context, int kind) {
        this.store = store;
        this.events = (List<Object>) events;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object cursor) {
        List<PersistedEvent> read = new ArrayList<>();
        try {
            Method method = SQLiteEventStore.class.getDeclaredMethod("lambda$loadEvents$14", List.class,
                    TransportContext.class, Cursor.class);
            method.setAccessible(true);
            Object result = method.invoke(store.real, read, context.real, cursor);
            for (PersistedEvent event : read) {
                events.add(persistence.StoredEvent.of(event));
            }
            return result;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
