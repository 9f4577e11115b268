// Stand-in for androidx.media3.datasource.DataSpec under the invented name D1.DataSpec. DataSpec is final, so
// this wraps one (of) and mirrors the fields read under their real names: uri, position.
package D1;

import android.net.Uri;

public final class DataSpec {
    public final androidx.media3.datasource.DataSpec real;
    public final Uri uri;
    public final long position;

    private DataSpec(androidx.media3.datasource.DataSpec real) {
        this.real = real;
        this.uri = real.uri;
        this.position = real.position;
    }

    public static DataSpec of(androidx.media3.datasource.DataSpec spec) {
        return spec == null ? null : new DataSpec(spec);
    }
}
