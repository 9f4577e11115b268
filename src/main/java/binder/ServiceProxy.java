/*
 * Base for Binder client proxies that send Parcels to a remote IBinder. A caller gets a data
 * Parcel headed with the interface descriptor from obtainInterfaceParcel, writes its arguments,
 * and then passes it to a transact helper. Each helper recycles that data Parcel in a finally
 * block. The synchronous helpers check the reply for a remote exception, and the ones returning
 * the reply hand its ownership to the caller.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceProxy implements IInterface {
    public final int variant;
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder iBinder, String descriptor, int variant) {
        this.variant = variant;
        this.remote = iBinder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.variant) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    public Parcel obtainInterfaceParcel() {
        switch (this.variant) {
            case 1: {
                Parcel parcelObtain = Parcel.obtain();
                // The token lets the receiving stub verify the descriptor before it reads any
                // arguments.
                parcelObtain.writeInterfaceToken(this.descriptor);
                return parcelObtain;
            }
            default: {
                Parcel parcelObtain = Parcel.obtain();
                parcelObtain.writeInterfaceToken(this.descriptor);
                return parcelObtain;
            }
        }
    }

    public void transactOneway(Parcel data, int code) {
        try {
            try {
                // flag 1 = one-way call, no reply
                this.remote.transact(code, data, null, 1);
            } finally {
                // The data Parcel goes back to the pool even if transact throws, so callers must
                // not touch it after this call.
                data.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void transactVoid(Parcel data, int code) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, parcelObtain, 0);
            // readException rethrows any exception the remote side wrote into the reply, so remote
            // failures surface here instead of passing silently.
            parcelObtain.readException();
        } finally {
            data.recycle();
            parcelObtain.recycle();
        }
    }

    public Parcel transactWithReply(Parcel data, int code) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, parcelObtain, 0);
            parcelObtain.readException();
            // The caller owns the returned reply and must recycle it after reading. On a
            // RuntimeException the reply is recycled here before rethrowing.
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /**
     * Same contract as transactWithReply: data is recycled, and the reply is returned for the
     * caller to read and recycle.
     */
    public Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.remote.transact(code, data, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
