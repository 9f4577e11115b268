// Stand-in for the Cast service binder proxy (com.google.android.gms.cast.internal.zzag) under the invented name
// castclient.CastService; serves the Cast remote call merged into android.support.v4.media.session.p_2.
package castclient;

public class CastService extends binder.BinderProxy {
    public CastService(android.os.IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
