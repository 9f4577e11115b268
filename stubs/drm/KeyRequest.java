// Stand-in for androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest (final) under the invented name
// drm.KeyRequest: mirrors the real request's url and data. Serves p_2.m.
package drm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class KeyRequest {
    public final ExoMediaDrm.KeyRequest real;
    public final String url;
    public final byte[] data;

    public KeyRequest(ExoMediaDrm.KeyRequest real) {
        this.real = real;
        url = real.getLicenseServerUrl();
        data = real.getData();
    }
}
