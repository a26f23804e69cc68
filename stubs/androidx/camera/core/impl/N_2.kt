// Shape-only stand-ins for CameraX observer/callback types under minified names in
// androidx.camera.core.impl: N_2 a live-data observer adapter (H active, L the observer), i_2 a CameraCaptureCallback.
package androidx.camera.core.impl

open class N_2 {
    /** Whether the observer is active (the adapter's mActive). */
    @JvmField val H = java.util.concurrent.atomic.AtomicBoolean(false)

    /** The wrapped observer: PreviewView's stream-state observer (app.messaging.DispatchRunnable kind 18). */
    @JvmField var L = app.preview.StreamStateObserver(null)
}

open class i_2
