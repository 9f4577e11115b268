// Stand-in for com.google.android.gms.cast.Cast.Listener under the invented name castapi.CastListener; serves the
// Cast options builder merged into android.support.v4.media.session.p_2 (kind 28).
package castapi;

public class CastListener extends com.google.android.gms.cast.Cast.Listener {
}
