// Stand-in for androidx.media3.datasource.DataSource under its shrunk name D1.i_2. The app's data sources
// implement the shrunk members; the real members call them with wrapped arguments:
// a(spec) = open, o(buffer, offset, length) = read, h() = getUri, d() = getResponseHeaders,
// e(listener) = addTransferListener. A real DataSource reaching code typed D1.i_2 is wrapped (of).
package D1;

import android.net.Uri;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;
import java.io.IOException;
import java.util.Map;

public interface i_2 extends DataSource {
    long a(m_2 dataSpec) throws IOException;

    int o(byte[] buffer, int offset, int length) throws IOException;

    Uri h();

    Map d();

    void e(C_2 listener);

    @Override
    default long open(DataSpec dataSpec) throws IOException { return a(m_2.of(dataSpec)); }

    @Override
    default int read(byte[] buffer, int offset, int length) throws IOException { return o(buffer, offset, length); }

    @Override
    default Uri getUri() { return h(); }

    @SuppressWarnings("unchecked")
    @Override
    default Map<String, java.util.List<String>> getResponseHeaders() { return d(); }

    @Override
    default void addTransferListener(TransferListener listener) { e(C_2.of(listener)); }

    static i_2 of(DataSource source) {
        if (source == null || source instanceof i_2) return (i_2) source;
        return new Wrapper(source);
    }

    final class Wrapper implements i_2 {
        public final DataSource real;

        Wrapper(DataSource real) { this.real = real; }

        @Override public long a(m_2 dataSpec) throws IOException { return real.open(dataSpec.real); }
        @Override public int o(byte[] buffer, int offset, int length) throws IOException { return real.read(buffer, offset, length); }
        @Override public Uri h() { return real.getUri(); }
        @Override public Map d() { return real.getResponseHeaders(); }
        @Override public void e(C_2 listener) { real.addTransferListener(listener); }
        @Override public void close() throws IOException { real.close(); }
    }
}
