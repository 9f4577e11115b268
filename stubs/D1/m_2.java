// Stand-in for androidx.media3.datasource.DataSpec under its shrunk name D1.m_2. DataSpec is final, so this wraps
// one (of) and mirrors its fields: a uri, b httpMethod, c httpBody, d httpRequestHeaders, e position, f length,
// g flags, h customData. The constructors build the real DataSpec with DataSpec.Builder; a() = buildUpon().
package D1;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class m_2 {
    public final DataSpec real;
    public final Uri a;
    public final int b;
    public final byte[] c;
    public final Map<String, String> d;
    public final long e;
    public final long f;
    public final int g;
    public final Object h;

    private m_2(DataSpec real) {
        this.real = real;
        this.a = real.uri;
        this.b = real.httpMethod;
        this.c = real.httpBody;
        this.d = real.httpRequestHeaders;
        this.e = real.position;
        this.f = real.length;
        this.g = real.flags;
        this.h = real.customData;
    }

    /** new DataSpec(uri). */
    public m_2(Uri uri) {
        this(new DataSpec(uri));
    }

    /** The DataSpec with these fields (key and position offset as the Builder defaults them). */
    @SuppressWarnings("unchecked")
    public m_2(Uri uri, int httpMethod, byte[] httpBody, Map headers, long position, long length, int flags, Object customData) {
        this(new DataSpec.Builder().setUri(uri).setHttpMethod(httpMethod).setHttpBody(httpBody)
                .setHttpRequestHeaders((Map<String, String>) headers).setPosition(position).setLength(length)
                .setFlags(flags).setCustomData(customData).build());
    }

    /** buildUpon(). */
    public l_2 a() {
        return new l_2(real);
    }

    public static m_2 of(DataSpec spec) {
        return spec == null ? null : new m_2(spec);
    }
}
