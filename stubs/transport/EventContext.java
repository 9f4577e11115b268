// Stand-in for com.google.android.datatransport.runtime.TransportContext under the invented name
// transport.EventContext: wraps one (of).
package transport;

public final class EventContext {
    public final com.google.android.datatransport.runtime.TransportContext real;

    private EventContext(com.google.android.datatransport.runtime.TransportContext real) {
        this.real = real;
    }

    public static EventContext of(com.google.android.datatransport.runtime.TransportContext real) {
        return real == null ? null : new EventContext(real);
    }
}
