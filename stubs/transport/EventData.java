// Stand-in for com.google.android.datatransport.runtime.EventInternal under the invented name transport.EventData:
// wraps one (of); toBuilder hands on to the real one (the builder wrapped as app.player.PlayerState).
package transport;

public final class EventData {
    public final com.google.android.datatransport.runtime.EventInternal real;

    private EventData(com.google.android.datatransport.runtime.EventInternal real) {
        this.real = real;
    }

    public static EventData of(com.google.android.datatransport.runtime.EventInternal real) {
        return real == null ? null : new EventData(real);
    }

    public app.player.PlayerState toBuilder() {
        return app.player.PlayerState.of(real.toBuilder());
    }
}
