// Stand-in for androidx.media3.datasource.TransferListener under the invented name D1.TransferListener: the real
// interface under this name; a real listener is wrapped (of) with each callback handed on to it.
package D1;

import androidx.media3.datasource.DataSource;

public interface TransferListener extends androidx.media3.datasource.TransferListener {
    static TransferListener of(androidx.media3.datasource.TransferListener listener) {
        if (listener == null || listener instanceof TransferListener) return (TransferListener) listener;
        return new TransferListener() {
            @Override public void onTransferInitializing(DataSource s, androidx.media3.datasource.DataSpec d, boolean n) { listener.onTransferInitializing(s, d, n); }
            @Override public void onTransferStart(DataSource s, androidx.media3.datasource.DataSpec d, boolean n) { listener.onTransferStart(s, d, n); }
            @Override public void onBytesTransferred(DataSource s, androidx.media3.datasource.DataSpec d, boolean n, int bytes) { listener.onBytesTransferred(s, d, n, bytes); }
            @Override public void onTransferEnd(DataSource s, androidx.media3.datasource.DataSpec d, boolean n) { listener.onTransferEnd(s, d, n); }
        };
    }
}
