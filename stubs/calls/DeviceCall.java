// Stand-in for com.google.android.gms.common.api.internal.RemoteCall under the invented name calls.DeviceCall:
// p_2 (kind 28 ...) implements it with r(client, completion); accept hands on to r.
package calls;

import com.google.android.gms.common.api.internal.RemoteCall;

public interface DeviceCall extends RemoteCall<Object, Object> {
    void r(Object client, Object completion) throws android.os.RemoteException;

    @Override
    default void accept(Object client, Object completion) throws android.os.RemoteException {
        r(client, completion);
    }
}
