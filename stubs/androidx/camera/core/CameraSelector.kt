// CameraX's CameraSelector under its own name: the stand-in C.q_2 (its minified name).
package androidx.camera.core

typealias CameraSelector = C.q_2
