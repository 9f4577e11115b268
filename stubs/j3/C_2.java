// Stand-in for the Cast framework's internal default options object that CastOptions keeps in its package-private
// static zza (type com.google.android.gms.cast.framework.zzj), under its shrunk name j3.C_2. It is not reachable
// from outside the framework; CastOptions.Builder applies the real default itself, so this only carries the name
// through j3.b_2's constructor.
package j3;

public final class C_2 {
    C_2() {
    }
}
