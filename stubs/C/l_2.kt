// Stand-in for CameraX's Camera under its minified name C.l_2: the camera a bind returned, facing
// as its selector says; `a` is getCameraControl.
package C

class l_2(val selector: q_2) {
    fun a() = CameraControl()
}
