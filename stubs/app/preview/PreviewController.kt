// Stand-in for CameraX Preview's holder of its surface provider; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.preview

import app.messaging.ProductListener

class PreviewController(@JvmField val productListener: ProductListener)
