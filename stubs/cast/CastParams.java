// Stand-in for com.google.android.gms.cast.LaunchOptions (a Parcelable) under the invented name cast.CastParams:
// holds the real options. Serves the Cast remote call merged into android.support.v4.media.session.p_2.
package cast;

public final class CastParams {
    public final com.google.android.gms.cast.LaunchOptions real;

    public CastParams(com.google.android.gms.cast.LaunchOptions real) {
        this.real = real;
    }
}
