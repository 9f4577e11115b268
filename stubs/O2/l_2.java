// Stand-in for androidx.tvprovider.media.tv.WatchNextProgram.Builder under its shrunk name O2.l_2
// (tvprovider is not served): a holds the row's ContentValues, keyed by the TvContract column names.
package O2;

import android.content.ContentValues;

public class l_2 extends c_2 {
    public l_2() {
        this.a = new ContentValues();
    }
}
