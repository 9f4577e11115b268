// Stand-in for androidx.media3.datasource.DataSource under the invented name D1.DataSource: the same interface
// as D1.i_2 (app code casts such sources to it), for sources written with the real member names. open takes
// the spec wrapped as a D1.DataSpec and addTransferListener a D1.TransferListener; the real and the shrunk
// members (a = open, o = read, h = getUri, e = addTransferListener) hand on to them. d() (getResponseHeaders)
// is the real interface's default, an empty map.
package D1;

import android.net.Uri;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

public interface DataSource extends i_2 {
    long open(DataSpec dataSpec) throws IOException;

    @Override
    int read(byte[] buffer, int offset, int length) throws IOException;

    @Override
    Uri getUri();

    void addTransferListener(TransferListener listener);

    @Override
    default long open(androidx.media3.datasource.DataSpec dataSpec) throws IOException { return open(DataSpec.of(dataSpec)); }

    @Override
    default void addTransferListener(androidx.media3.datasource.TransferListener listener) { addTransferListener(TransferListener.of(listener)); }

    @Override
    default long a(m_2 dataSpec) throws IOException { return open(DataSpec.of(dataSpec.real)); }

    @Override
    default int o(byte[] buffer, int offset, int length) throws IOException { return read(buffer, offset, length); }

    @Override
    default Uri h() { return getUri(); }

    @Override
    default Map d() { return Collections.emptyMap(); }

    @Override
    default void e(C_2 listener) { addTransferListener(TransferListener.of(listener)); }
}
