// Stand-in for CameraX's CameraInternal state holder under its minified name O_2 (a: the state); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package androidx.camera.core.impl

class O_2(@JvmField val a: Any?)
