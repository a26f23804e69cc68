// Stand-in for CameraX's DefaultSurfaceProcessor: the same as L.h_2, for app.messaging.DispatchRunnable.
package app.dispatch

typealias SurfaceProcessor = L.h_2
