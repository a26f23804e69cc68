// The minified name O.d_2 of CameraX's ProcessCameraProvider (androidx/camera/lifecycle/).
package O

typealias d_2 = androidx.camera.lifecycle.ProcessCameraProvider
