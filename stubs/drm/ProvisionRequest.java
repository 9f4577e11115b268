// Stand-in for androidx.media3.exoplayer.drm.ExoMediaDrm.ProvisionRequest (final) under the invented name
// drm.ProvisionRequest: mirrors the real request's url and data. Serves p_2.n.
package drm;

import androidx.media3.exoplayer.drm.ExoMediaDrm;

public final class ProvisionRequest {
    public final ExoMediaDrm.ProvisionRequest real;
    public final String url;
    public final byte[] data;

    public ProvisionRequest(ExoMediaDrm.ProvisionRequest real) {
        this.real = real;
        url = real.getDefaultUrl();
        data = real.getData();
    }
}
