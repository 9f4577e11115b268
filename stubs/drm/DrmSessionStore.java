// Stand-in for androidx.media3.exoplayer.drm.DefaultDrmSessionManager under the invented name
// drm.DrmSessionStore: builds the real manager with DefaultDrmSessionManager.Builder from the constructor's
// arguments; the p_2 callback (kind 11, HttpMediaDrmCallback) is adapted to a real MediaDrmCallback (m / n
// called reflectively, as stubs must compile without project files; its LicenseException unwrapped). offlineKeys (written by p_2.h) is handed on through setMode before first use;
// sessions mirrors the real session list, empty on a fresh store. Serves the DRM code merged into p_2.
package drm;

import android.os.Looper;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.MediaDrmCallback;
import androidx.media3.exoplayer.drm.MediaDrmCallbackException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class DrmSessionStore extends DrmSessions {
    public final List sessions = new ArrayList();
    public byte[] offlineKeys;
    private boolean modeSet;

    @SuppressWarnings("unchecked")
    public DrmSessionStore(UUID scheme, Object callback, HashMap keyRequestParameters,
            int[] useDrmSessionsForClearContentTrackTypes, boolean multiSession, load.RetryPolicy retryPolicy) {
        super(new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setKeyRequestParameters(keyRequestParameters)
                .setMultiSession(multiSession)
                .setUseDrmSessionsForClearContent(useDrmSessionsForClearContentTrackTypes)
                .setLoadErrorHandlingPolicy(retryPolicy)
                .build(adapt(callback)));
    }

    private static MediaDrmCallback adapt(Object callback) {
        return new MediaDrmCallback() {
            @Override
            public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws MediaDrmCallbackException {
                try {
                    return (byte[]) call(callback, "n", new Class<?>[] {ProvisionRequest.class}, new ProvisionRequest(request));
                } catch (LicenseException e) {
                    throw e.real;
                }
            }

            @Override
            public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws MediaDrmCallbackException {
                try {
                    return (byte[]) call(callback, "m", new Class<?>[] {UUID.class, KeyRequest.class}, uuid, new KeyRequest(request));
                } catch (LicenseException e) {
                    throw e.real;
                }
            }
        };
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args) throws LicenseException {
        try {
            return target.getClass().getMethod(name, types).invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            if (e.getCause() instanceof LicenseException) {
                throw (LicenseException) e.getCause();
            }
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void applyMode() {
        if (!modeSet) {
            modeSet = true;
            if (offlineKeys != null) {
                ((DefaultDrmSessionManager) real).setMode(DefaultDrmSessionManager.MODE_PLAYBACK, offlineKeys);
            }
        }
    }

    @Override
    public void setPlayer(Looper looper, PlayerId playerId) {
        applyMode();
        super.setPlayer(looper, playerId);
    }

    @Override
    public void prepare() {
        applyMode();
        super.prepare();
    }
}
