// Stand-in for CameraX's CameraXExecutors.directExecutor, for app.messaging.DispatchRunnable.
package app.analytics.screen

import java.util.concurrent.Executor

object DirectExecutors {
    @JvmStatic fun direct(): Executor = support.CameraExecutors.directExecutor()
}
