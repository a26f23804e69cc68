// Shape-only stand-in for Compose ui-graphics' ReusableGraphicsLayerScope under its minified name
// H0.C_2, as LambdaDispatcher case 6 (GraphicsLayerElement's update) writes it. `H` is the mask of
// changed fields; b/e/a/f are the setters of scaleX, scaleY, alpha and transformOrigin, which set
// their own bits (1, 2, 4, 4096). The class is internal to Compose ui-graphics.
package H0

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The graphics layer scope a layer modifier fills. */
class C_2 {
    /** The mask of changed fields. */
    @JvmField var H: Int = 0
    /**
     * Writing these fields directly leaves H unchanged, unlike Compose's setters.
     */
    @JvmField var scaleX: Float = 1f
    @JvmField var scaleY: Float = 1f
    @JvmField var alpha: Float = 1f
    /** translationX. */
    @JvmField var X: Float = 0f
    /** translationY. */
    @JvmField var Y: Float = 0f
    /** shadowElevation. */
    @JvmField var Z: Float = 0f
    /** ambientShadowColor (packed). */
    @JvmField var f0: Long = 0L
    /** spotShadowColor (packed). */
    @JvmField var g0: Long = 0L
    /** rotationX. */
    @JvmField var h0: Float = 0f
    /** rotationY. */
    @JvmField var i0: Float = 0f
    /** rotationZ. */
    @JvmField var j0: Float = 0f
    /** cameraDistance. */
    @JvmField var k0: Float = 8f
    /**
     * Starts at 0L here; Compose starts it at TransformOrigin.Center.
     */
    @JvmField var transformOrigin: Long = 0L
    /** shape. */
    @JvmField var m0: Shape = RectangleShape
    /** clip. */
    @JvmField var n0: Boolean = false
    /** compositingStrategy. */
    @JvmField var o0: Int = 0

    /** Sets scaleX. */
    fun b(value: Float) {
        if (scaleX != value) { H = H or 1; scaleX = value }
    }

    /** Sets scaleY. */
    fun e(value: Float) {
        if (scaleY != value) { H = H or 2; scaleY = value }
    }

    /** Sets alpha. */
    fun a(value: Float) {
        if (alpha != value) { H = H or 4; alpha = value }
    }

    /** Sets transformOrigin. */
    fun f(value: Long) {
        if (transformOrigin != value) { H = H or 4096; transformOrigin = value }
    }
}
