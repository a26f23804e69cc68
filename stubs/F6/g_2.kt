// Stand-in for the minified F6.g_2: Google Play services' MessengerCompat binder wrapper
// (com.google.android.gms.iid), kept around the remote IBinder.
package F6

import android.os.IBinder

/** Wraps the remote [binder]. */
class g_2(@JvmField val binder: IBinder)
