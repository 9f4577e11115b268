// Stand-in for androidx.tvprovider's TvContractCompat.WatchNextPrograms under its shrunk name O2.k_2
// (a = CONTENT_URI, the platform's TvContract.WatchNextPrograms.CONTENT_URI).
package O2;

import android.media.tv.TvContract;
import android.net.Uri;

public final class k_2 {
    public static final Uri a = TvContract.WatchNextPrograms.CONTENT_URI;

    private k_2() {
    }
}
