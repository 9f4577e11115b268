// Stand-in for androidx.media3.datasource.DataSpec.Builder under its shrunk name D1.l_2 (from D1.m_2.a(), i.e.
// DataSpec.buildUpon()). The builder is final, so this wraps one; R8 turned the setters the code uses into
// field writes: e = uri, h = customData. d() = build(), with those fields set on the real builder first.
package D1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;

public final class l_2 {
    public final DataSpec.Builder real;
    public Uri e;
    public Object h;

    l_2(DataSpec spec) {
        this.real = spec.buildUpon();
        this.e = spec.uri;
        this.h = spec.customData;
    }

    /** build(). */
    public m_2 d() {
        return m_2.of(real.setUri(e).setCustomData(h).build());
    }
}
