// Stand-in for androidx.media3.datasource.ByteArrayDataSource under its shrunk name D1.d_2. ByteArrayDataSource
// is final, so this is a D1.i_2 around one: new D1.d_2(data) = new ByteArrayDataSource(data); every member hands
// on to it.
package D1;

import android.net.Uri;
import androidx.media3.datasource.ByteArrayDataSource;
import java.io.IOException;
import java.util.Map;

public final class d_2 implements i_2 {
    public final ByteArrayDataSource real;

    public d_2(byte[] data) {
        this.real = new ByteArrayDataSource(data);
    }

    @Override public long a(m_2 dataSpec) throws IOException { return real.open(dataSpec.real); }
    @Override public int o(byte[] buffer, int offset, int length) throws IOException { return real.read(buffer, offset, length); }
    @Override public Uri h() { return real.getUri(); }
    @Override public Map d() { return real.getResponseHeaders(); }
    @Override public void e(C_2 listener) { real.addTransferListener(listener); }
    @Override public void close() throws IOException { real.close(); }
}
