// Stand-in for androidx.tvprovider.media.tv.PreviewChannelHelper under its shrunk name O2.f_2
// (tvprovider is not served): a is the Context whose ContentResolver the callers write through.
package O2;

import android.content.Context;

public class f_2 {
    public final Context a;

    public f_2(Context context) {
        this.a = context;
    }
}
