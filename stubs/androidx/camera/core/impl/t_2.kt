// Stand-in for CameraX's CameraInternal under its minified name t_2. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package androidx.camera.core.impl

open class t_2
