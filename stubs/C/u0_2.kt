// Shape-only stand-ins for CameraX's SurfaceRequest (u0_2) and surface-processor input (y_2) under their
// minified names in C, as app.dispatch.CallbackRunnable compares and passes them.
package C

open class u0_2

open class y_2
