// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer (package-private
// constructor) under the invented name upload.Startup: holds the real initializer. Serves p_2 (kind 24).
package upload;

public final class Startup {
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer real;

    public Startup(com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer real) {
        this.real = real;
    }
}
