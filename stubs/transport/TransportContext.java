// Stand-in for com.google.android.datatransport.runtime.TransportContext (AutoValue_TransportContext, built by
// its Builder, merged into p_2 as O / e) under the invented name transport.TransportContext: a real
// TransportContext subtype returning the values it was built with.
package transport;

public final class TransportContext extends com.google.android.datatransport.runtime.TransportContext {
    private final String backendName;
    private final byte[] extras;
    private final prio.Priority priority;

    public TransportContext(String backendName, byte[] extras, prio.Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public com.google.android.datatransport.Priority getPriority() {
        return priority.real;
    }
}
