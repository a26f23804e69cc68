// Stand-ins for Play services' minified client/proxy pieces (a GmsClient, its IInterface proxy base,
// the SafeParcel writer, the task-completing callback binder): transact through android.os.IBinder.
package gms

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

open class ServiceClient : com.google.android.gms.common.internal.BaseGmsClient<Any?>()

open class BaseProxy(@JvmField val remote: IBinder?, @JvmField val descriptor: String) {
    fun obtainData(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }

    fun transactOneWay(data: Parcel, code: Int) {
        try {
            remote?.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

open class ServiceProxy(remote: IBinder?, descriptor: String) : BaseProxy(remote, descriptor)

class CallbackBinder(val source: Any?, val kind: Int) : Binder()

object ParcelCodec {
    @JvmField val version: Int = 0

    @JvmStatic
    fun writeTyped(parcel: Parcel, value: Any?) {
        // Writes only the null flag; Play services also writes the value.
        parcel.writeInt(if (value == null) 0 else 1)
    }
}
