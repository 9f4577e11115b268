// Stand-in for androidx.media3.datasource.DefaultDataSource under its shrunk name D1.n_2. DefaultDataSource is
// final, so this is a D1.i_2 around one: new D1.n_2(context, upstream) = new DefaultDataSource(context, upstream);
// every member hands on to it.
package D1;

import android.content.Context;
import android.net.Uri;
import androidx.media3.datasource.DefaultDataSource;
import java.io.IOException;
import java.util.Map;

public final class n_2 implements i_2 {
    public final DefaultDataSource real;

    public n_2(Context context, i_2 baseDataSource) {
        this.real = new DefaultDataSource(context, baseDataSource);
    }

    @Override public long a(m_2 dataSpec) throws IOException { return real.open(dataSpec.real); }
    @Override public int o(byte[] buffer, int offset, int length) throws IOException { return real.read(buffer, offset, length); }
    @Override public Uri h() { return real.getUri(); }
    @Override public Map d() { return real.getResponseHeaders(); }
    @Override public void e(C_2 listener) { real.addTransferListener(listener); }
    @Override public void close() throws IOException { real.close(); }
}
