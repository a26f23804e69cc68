// Stand-in for CameraX's Threads.checkMainThread, for app.messaging.ApiClient.
package support

object Threads {
    @JvmStatic fun checkMainThread() = app.analytics.screen.b0_2.a()
}
