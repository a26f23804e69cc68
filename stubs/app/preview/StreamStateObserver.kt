// Stand-in for CameraX's PreviewStreamStateObserver (the stream state, the started flag, the camera info, the flow future); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.preview

class StreamStateObserver(@JvmField val source: Any?) {
    @JvmField var running = false
    @JvmField var openFuture: Any? = null

    /**
     * Empty here: the state is dropped, unlike CameraX, which posts it to the preview's
     * stream-state LiveData.
     */
    fun setState(state: LoopState) {}
}
