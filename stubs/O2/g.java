// Stand-in for androidx.tvprovider.media.tv.PreviewProgram.Builder under its shrunk name O2.g
// (tvprovider is not served): a holds the row's ContentValues, keyed by the TvContract column names.
package O2;

import android.content.ContentValues;

public class g extends c_2 {
    public g() {
        this.a = new ContentValues();
    }
}
