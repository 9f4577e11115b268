// Stand-in for androidx.media3.exoplayer.drm.DrmSessionManager under the invented name drm.DrmSessions: a
// DrmSessionManager handing every call on to a real one (NONE = DRM_UNSUPPORTED). Serves p_2.o.
package drm;

import android.os.Looper;
import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

public class DrmSessions implements DrmSessionManager {
    public static final DrmSessions NONE = new DrmSessions(DrmSessionManager.DRM_UNSUPPORTED);

    public final DrmSessionManager real;

    public DrmSessions(DrmSessionManager real) {
        this.real = real;
    }

    @Override
    public void prepare() {
        real.prepare();
    }

    @Override
    public void release() {
        real.release();
    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {
        real.setPlayer(looper, playerId);
    }

    @Override
    public DrmSessionReference preacquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
        return real.preacquireSession(dispatcher, format);
    }

    @Override
    public DrmSession acquireSession(DrmSessionEventListener.EventDispatcher dispatcher, Format format) {
        return real.acquireSession(dispatcher, format);
    }

    @Override
    public int getCryptoType(Format format) {
        return real.getCryptoType(format);
    }
}
