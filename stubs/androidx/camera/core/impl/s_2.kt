// Stand-in for CameraX's CameraInternal.State under its minified name s_2; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package androidx.camera.core.impl

enum class s_2 { PENDING_OPEN, OPENING, OPEN, CONFIGURED, CLOSING, CLOSED, RELEASING, RELEASED }
