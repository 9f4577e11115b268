// Stand-in for androidx.media3.datasource.TransferListener under its shrunk name D1.C_2. The app's listeners
// implement b = onTransferInitializing, c = onTransferStart, a = onBytesTransferred, d = onTransferEnd;
// the real callbacks wrap the source (D1.c_2) and the DataSpec (D1.m_2). A real listener is wrapped (of).
package D1;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.TransferListener;

/**
 * Bridges media3 transfer callbacks to the shrunk methods and back. onTransferInitializing drops
 * isNetwork, since b takes none, so a real listener wrapped by of always receives isNetwork true
 * there, whatever the source reported.
 */
public interface C_2 extends TransferListener {
    void a(c_2 source, m_2 dataSpec, boolean isNetwork, int bytesTransferred);

    void b(c_2 source, m_2 dataSpec);

    void c(c_2 source, m_2 dataSpec, boolean isNetwork);

    void d(c_2 source, m_2 dataSpec, boolean isNetwork);

    @Override
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        b(c_2.of(source), m_2.of(dataSpec));
    }

    @Override
    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        c(c_2.of(source), m_2.of(dataSpec), isNetwork);
    }

    @Override
    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred) {
        a(c_2.of(source), m_2.of(dataSpec), isNetwork, bytesTransferred);
    }

    @Override
    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
        d(c_2.of(source), m_2.of(dataSpec), isNetwork);
    }

    static C_2 of(TransferListener listener) {
        if (listener == null || listener instanceof C_2) return (C_2) listener;
        return new Wrapper(listener);
    }

    final class Wrapper implements C_2 {
        public final TransferListener real;

        Wrapper(TransferListener real) { this.real = real; }

        @Override public void a(c_2 s, m_2 spec, boolean n, int bytes) { real.onBytesTransferred((DataSource) s.real, spec.real, n, bytes); }
        @Override public void b(c_2 s, m_2 spec) { real.onTransferInitializing((DataSource) s.real, spec.real, true); }
        @Override public void c(c_2 s, m_2 spec, boolean n) { real.onTransferStart((DataSource) s.real, spec.real, n); }
        @Override public void d(c_2 s, m_2 spec, boolean n) { real.onTransferEnd((DataSource) s.real, spec.real, n); }
    }
}
