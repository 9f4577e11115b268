// Stand-in for the Cast client (com.google.android.gms.cast.internal.zzx, a BaseGmsClient) under the invented name
// castclient.CastClient: hands r (getService) on to the connected service proxy it holds.
package castclient;

public class CastClient implements com.google.android.gms.common.internal.a_2 {
    public CastService service;

    @Override
    public android.os.IInterface r() throws android.os.DeadObjectException {
        if (service == null) {
            throw new android.os.DeadObjectException();
        }
        return service;
    }
}
