// Stand-in for the minified Play services binder proxy base (Z6.a_2): it keeps the remote binder,
// the interface descriptor and the transaction code, hands out the remote binder as IInterface does, and
// sends requests as BaseProxy's obtainAndWriteInterfaceToken/transactAndReadException do.
package Z6;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    protected final IBinder remote;
    protected final String descriptor;
    protected final int code;

    public a_2(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    /** A request parcel that starts with the interface token. */
    protected Parcel obtainRequest() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends [data] (recycled here) under [transactionCode]; returns the reply after its exception check. */
    protected Parcel transactAndRead(Parcel data, int transactionCode) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(transactionCode, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
