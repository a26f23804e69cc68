// Shape-only stand-in for the minified A2.c_2 (CameraX's CaptureNode): type only.
package A2

open class c_2
