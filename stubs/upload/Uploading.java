// Stand-in for com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader under the invented
// name upload.Uploading: holds the real uploader. Serves the datatransport wiring merged into p_2.
package upload;

public final class Uploading {
    public final com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader real;

    public Uploading(com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader real) {
        this.real = real;
    }
}
