// Stand-in for Firebase's CustomThreadFactory settings (priority, StrictMode policy); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.concurrent

import android.os.StrictMode

class ThreadConfig(@JvmField val priority: Int, @JvmField val threadPolicy: StrictMode.ThreadPolicy?)
