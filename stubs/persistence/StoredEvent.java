// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent under the invented name
// persistence.StoredEvent: wraps one (of, or built by PersistedEvent.create); id, context and event mirror
// getId / getTransportContext / getEvent (wrapped).
package persistence;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

public final class StoredEvent {
    public final PersistedEvent real;
    public final long id;
    public final transport.EventContext context;
    public final transport.EventData event;

    public StoredEvent(long id, transport.EventContext context, transport.EventData event) {
        this(PersistedEvent.create(id, context.real, event.real));
    }

    private StoredEvent(PersistedEvent real) {
        this.real = real;
        this.id = real.getId();
        this.context = transport.EventContext.of(real.getTransportContext());
        this.event = transport.EventData.of(real.getEvent());
    }

    public static StoredEvent of(PersistedEvent real) {
        return real == null ? null : new StoredEvent(real);
    }
}
