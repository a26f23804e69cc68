// Stand-in for CameraX's release future resolver; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.capture

class ReleaseTask(@JvmField val controller: CaptureController, @JvmField val sequence: Long)
