// Stand-in for CameraX's CameraXExecutors (direct and main-thread executors), for app.messaging.ApiClient.
package support

import java.util.concurrent.Executor

object CameraExecutors {
    @JvmStatic fun directExecutor(): Executor = F.a_2

    @JvmStatic fun mainThreadExecutor(): Executor = C.j0_2.t
}
