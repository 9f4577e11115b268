// Stand-in for androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy under the invented name
// load.RetryPolicy; serves the DRM code merged into android.support.v4.media.session.p_2.
package load;

public class RetryPolicy extends androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy {
    public RetryPolicy(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }
}
