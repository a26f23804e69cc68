// Stand-in for CameraX's RingBuffer.OnRemoveCallback. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package camera

interface ImageEvictionListener
