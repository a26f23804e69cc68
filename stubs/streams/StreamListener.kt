// Stand-ins for CameraX view's PreviewStreamStateObserver and a cancellable stream listener: shape only.
package streams

class StreamStateObserver(val cameraInfo: Any?, val streamState: Any?, val implementation: Any?)

interface StreamListener : jobs.Cancellable
