// The minified name P.m_2 of CameraX's PreviewView (androidx/camera/view/PreviewView.kt).
package P

typealias m_2 = androidx.camera.view.PreviewView
