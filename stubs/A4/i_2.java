// Stand-in for androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy under its shrunk name A4.i_2
// (c = getRetryDelayMsFor). A subclass that overrides c is asked by Media3 through getRetryDelayMsFor, and
// its super.c is the real default delay.
package A4;

import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

public class i_2 extends DefaultLoadErrorHandlingPolicy {
    public i_2(int minimumLoadableRetryCount) {
        super(minimumLoadableRetryCount);
    }

    public long c(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return super.getRetryDelayMsFor(loadErrorInfo);
    }

    @Override
    public long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        return c(loadErrorInfo);
    }
}
