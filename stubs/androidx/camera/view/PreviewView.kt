// Stand-in for CameraX's PreviewView (androidx.camera.view, an Android AAR on Google's Maven, not
// served here): the view a camera preview is drawn in. The stand-in camera draws nothing; the view
// is its own surface provider, taking no surface; its metering points are normalised to its size.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout

class PreviewView(context: Context) : FrameLayout(context) {
    val surfaceProvider: Any get() = this
    val meteringPointFactory get() = C.MeteringPointFactory(width.toFloat(), height.toFloat())
}
