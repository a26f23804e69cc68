// Stand-ins for CameraX's tap-to-focus API as app.login.MeteringRoutine calls it, shape only (the
// stand-in camera has no sensor to focus or meter): MeteringPointFactory (createPoint as `a`, points
// normalised to the view's size), MeteringPoint, FocusMeteringAction A_2 (A_2(point) is its
// Builder(point), A_2(builder) its build()) and CameraControl (startFocusAndMetering as `c`).
package C

class MeteringPointFactory(private val width: Float, private val height: Float) {
    fun a(x: Float, y: Float) = MeteringPoint(x / width, y / height)
}

class MeteringPoint(val x: Float, val y: Float)

class A_2 private constructor(val points: List<MeteringPoint>) {
    constructor(point: MeteringPoint) : this(listOf(point))
    constructor(builder: A_2) : this(builder.points)
}

class CameraControl {
    /**
     * Does nothing here. CameraX starts focusing and returns a future.
     */
    fun c(action: A_2) = Unit
}
