// Stand-in for the Cast framework's internal default options object that CastOptions keeps in its package-private
// static zzb (type com.google.android.gms.cast.framework.zzl), under its shrunk name j3.D_2. It is not reachable
// from outside the framework; CastOptions.Builder applies the real default itself, so this only carries the name
// through j3.b_2's constructor.
package j3;

public final class D_2 {
    D_2() {
    }
}
