// Stand-in for com.google.android.gms.cast.framework.media.CastMediaOptions under its shrunk name k3.a_2.
// CastMediaOptions has no public constructor, so this holds one (real), made by CastMediaOptions.Builder.
package k3;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class a_2 {
    public final CastMediaOptions real;

    public a_2(CastMediaOptions real) {
        this.real = real;
    }
}
