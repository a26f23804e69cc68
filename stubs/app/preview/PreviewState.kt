// Stand-in for PreviewView's pending surface request state; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.preview

import app.messaging.MenuProduct

class PreviewState {
    @JvmField var pendingProduct: MenuProduct? = null
    @JvmField var pendingInfo: Any? = null
    @JvmField var surfaceTask: java.io.Closeable? = null
}
