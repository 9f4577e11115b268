// Stand-in for androidx.media3.datasource.DefaultHttpDataSource.Factory (final) under the invented name
// net.HttpSourceFactory: holds the real factory; the userAgent field p_2 writes is handed on when a source is
// created. Serves the DRM callback merged into android.support.v4.media.session.p_2.
package net;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;

public final class HttpSourceFactory implements DataSource.Factory {
    public final DefaultHttpDataSource.Factory real = new DefaultHttpDataSource.Factory();
    public String userAgent;

    public DataSource create() {
        return createDataSource();
    }

    @Override
    public DataSource createDataSource() {
        return real.setUserAgent(userAgent).createDataSource();
    }
}
