// Stand-in for androidx.media3.datasource.DataSpec (final) under the invented name net.RequestSpec: holds the
// real DataSpec built through DataSpec.Builder. Serves the DRM callback merged into p_2.
package net;

import android.net.Uri;
import androidx.media3.datasource.DataSpec;
import java.util.Map;

public final class RequestSpec {
    public final DataSpec real;

    @SuppressWarnings("unchecked")
    public RequestSpec(Uri uri, int httpMethod, byte[] body, Map headers, long position, long length, int flags, String key) {
        real = new DataSpec.Builder().setUri(uri).setHttpMethod(httpMethod).setHttpBody(body).setHttpRequestHeaders(headers)
                .setPosition(position).setLength(length).setFlags(flags).setKey(key).build();
    }
}
