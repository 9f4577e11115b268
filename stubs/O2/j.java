// Stand-in for androidx.tvprovider's TvContractCompat.PreviewPrograms under its shrunk name O2.j
// (a = CONTENT_URI, the platform's TvContract.PreviewPrograms.CONTENT_URI).
package O2;

import android.media.tv.TvContract;
import android.net.Uri;

public final class j {
    public static final Uri a = TvContract.PreviewPrograms.CONTENT_URI;

    private j() {
    }
}
