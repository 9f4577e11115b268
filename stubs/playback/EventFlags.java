// Stand-in for androidx.media3.common.FlagSet (final) under the invented name playback.EventFlags: wraps one (of).
package playback;

public final class EventFlags {
    public final androidx.media3.common.FlagSet real;

    private EventFlags(androidx.media3.common.FlagSet real) {
        this.real = real;
    }

    public static EventFlags of(androidx.media3.common.FlagSet real) {
        return real == null ? null : new EventFlags(real);
    }
}
