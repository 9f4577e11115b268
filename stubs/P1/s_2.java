// Stand-in for androidx.media3.exoplayer.source.LoadEventInfo under its shrunk name P1.s_2. LoadEventInfo is
// final, so this wraps one (of) and mirrors the fields read: a dataSpec (as D1.m_2), b uri.
package P1;

import android.net.Uri;
import androidx.media3.exoplayer.source.LoadEventInfo;

public final class s_2 {
    public final LoadEventInfo real;
    public final D1.m_2 a;
    public final Uri b;

    private s_2(LoadEventInfo real) {
        this.real = real;
        this.a = D1.m_2.of(real.dataSpec);
        this.b = real.uri;
    }

    public static s_2 of(LoadEventInfo info) {
        return info == null ? null : new s_2(info);
    }
}
