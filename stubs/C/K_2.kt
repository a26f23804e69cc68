// The minified name C.K_2 of CameraX's ImageAnalysis (androidx/camera/core/ImageAnalysis.kt).
package C

typealias K_2 = androidx.camera.core.ImageAnalysis
