// Stand-in for androidx.tvprovider.media.tv.WatchNextProgram under its shrunk name O2.m_2
// (tvprovider is not served): a = the row's values, b() = toContentValues() for ContentResolver.insert.
package O2;

import android.content.ContentValues;

public class m_2 {
    public ContentValues a;

    /** toContentValues(): a copy of the row's values. */
    public ContentValues b() {
        return new ContentValues(a);
    }
}
