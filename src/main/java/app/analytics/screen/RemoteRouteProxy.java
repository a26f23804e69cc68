/*
 * Client-side binder proxy that sends a wrapper binder and a serialized request in transaction 1,
 * and reads back an array of ParcelableRouteData.
 */
package app.analytics.screen;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import remote.WrappedObject;

public final class RemoteRouteProxy extends ipc.RemoteProxyBase {
    public final ParcelableRouteData[] fetchRoutes(WrappedObject wrapper, CashierSerializer cashierSerializer) throws RemoteException {
        Parcel _data = obtainRequest();
        // Read only for its class initialization.
        int marker = ParcelSupport.marker;
        _data.writeStrongBinder(wrapper);
        // Marks that a parcelable follows, ahead of the serializer's own fields.
        _data.writeInt(1);
        cashierSerializer.writeToParcel(_data, 0);
        Parcel _reply = transactAndRead(_data, 1);
        ParcelableRouteData[] _result = _reply.createTypedArray(ParcelableRouteData.CREATOR);
        // The array is built before the reply is recycled.
        _reply.recycle();
        return _result;
    }

    public RemoteRouteProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
