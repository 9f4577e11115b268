// Stand-in for androidx.media3.datasource.DefaultHttpDataSource under its shrunk name D1.r_2. Its constructor is
// package-private in media3, so new D1.r_2(userAgent, connectTimeoutMs, readTimeoutMs,
// allowCrossProtocolRedirects, defaultRequestProperties) builds the real one through DefaultHttpDataSource.Factory
// and hands every member on to it; an InvalidResponseCodeException from open() is rethrown as a D1.x_2.
package D1;

import android.net.Uri;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import java.io.IOException;
import java.util.Map;

public final class r_2 extends c_2 implements i_2 {
    private final DefaultHttpDataSource source;

    public r_2(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, Object defaultRequestProperties) {
        super(build(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties));
        this.source = (DefaultHttpDataSource) real;
    }

    private static DefaultHttpDataSource build(String userAgent, int connectTimeoutMs, int readTimeoutMs, boolean allowCrossProtocolRedirects, Object defaultRequestProperties) {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory()
                .setUserAgent(userAgent)
                .setConnectTimeoutMs(connectTimeoutMs)
                .setReadTimeoutMs(readTimeoutMs)
                .setAllowCrossProtocolRedirects(allowCrossProtocolRedirects);
        if (defaultRequestProperties instanceof HttpDataSource.RequestProperties) {
            factory.setDefaultRequestProperties(((HttpDataSource.RequestProperties) defaultRequestProperties).getSnapshot());
        }
        return factory.createDataSource();
    }

    /** open(dataSpec). */
    @Override
    public long a(m_2 dataSpec) throws IOException {
        try {
            return source.open(dataSpec.real);
        } catch (HttpDataSource.InvalidResponseCodeException e) {
            throw new x_2(e);
        }
    }

    /** read(buffer, offset, length). */
    @Override
    public int o(byte[] buffer, int offset, int length) throws IOException {
        return source.read(buffer, offset, length);
    }

    /** getUri(). */
    @Override
    public Uri h() {
        return source.getUri();
    }

    /** getResponseHeaders(). */
    @Override
    public Map d() {
        return source.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
