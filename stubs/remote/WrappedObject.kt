// Stand-in for Play services' ObjectWrapper (com.google.android.gms.dynamic): a Binder that carries a
// local object across an IObjectWrapper argument.
package remote

import android.os.Binder

class WrappedObject(@JvmField val wrapped: Any?) : Binder()
