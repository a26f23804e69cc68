// Shape-only stand-in for Compose ui's ContentDrawScope under its minified name J0.d_2, as the
// AndroidViewHolder draw block (app.ui.wrap.ComposeActionLambda case 3) reads it: J() is drawContext,
// g() its canvas. Nothing in the app runs that case.
package J0

class d_2(private val canvas: android.graphics.Canvas) {
    fun J(): d_2 = this
    fun g(): android.graphics.Canvas = canvas
}
