// Stand-in for androidx.media3.exoplayer.drm.MediaDrmCallbackException (final) under the invented name
// drm.LicenseException: an IOException holding the real exception (handed back to media3 by DrmSessionStore).
// Serves the DRM callback merged into android.support.v4.media.session.p_2.
package drm;

import androidx.media3.exoplayer.drm.MediaDrmCallbackException;

public final class LicenseException extends java.io.IOException {
    public final MediaDrmCallbackException real;

    @SuppressWarnings("unchecked")
    public LicenseException(net.RequestSpec spec, android.net.Uri uri, java.util.Map responseHeaders, long bytesLoaded, Throwable cause) {
        this(new MediaDrmCallbackException(spec.real, uri, responseHeaders, bytesLoaded, cause));
    }

    public LicenseException(MediaDrmCallbackException real) {
        super(real.getMessage(), real.getCause());
        this.real = real;
    }
}
