// Stand-ins for CameraX core's Preview.SurfaceProvider, SurfaceRequest and the main-thread runnables
// of the library (minified): shape only.
package camera

import java.util.concurrent.Executor

class DispatchRunnable(val owner: Any?, val kind: Int, val value: Any?) : Runnable {
    override fun run() {}
}

class PostedTask(val kind: Int, val target: Any?) : Runnable {
    override fun run() {}
}

interface SurfaceProvider {
    fun onSurfaceRequested(request: SurfaceRequest)
}

class CameraStateLiveData {
    @JvmField val observers: Any? = HashMap<Any?, Any?>()
}

class CameraInternal {
    @JvmField var cameraInfoInternal: Any? = null
    @JvmField val cameraState = CameraStateLiveData()
}

class SurfaceRequest(@JvmField val camera: CameraInternal) {
    fun setTransformationListener(executor: Executor, listener: Any?) {}
}
