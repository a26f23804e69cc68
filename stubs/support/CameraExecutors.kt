// Stand-in for CameraX's CameraXExecutors (direct and main-thread executors), for app.messaging.ApiClient.
package support

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object CameraExecutors {
    @JvmStatic fun directExecutor(): Executor = Executor { it.run() }

    @JvmStatic fun mainThreadExecutor(): Executor = Executor { Handler(Looper.getMainLooper()).post(it) }
}
