// Stand-in for com.google.android.datatransport.runtime.TransportRuntime (package-private constructor) under the
// invented name transport.TransportRuntime: holds the parts its factory (p_2 kind 24) wires together.
package transport;

public final class TransportRuntime {
    public final clocks.IdProvider eventClock;
    public final clocks.IdProvider uptimeClock;
    public final scheduling.Scheduling scheduler;
    public final upload.Uploading uploader;
    public final upload.Startup initializer;

    public TransportRuntime(clocks.IdProvider eventClock, clocks.IdProvider uptimeClock, scheduling.Scheduling scheduler,
            upload.Uploading uploader, upload.Startup initializer) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
    }
}
