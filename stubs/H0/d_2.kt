// Shape-only stand-in for Compose ui-graphics' AndroidCanvas_androidKt under its minified name H0.d_2:
// `a` is Canvas.nativeCanvas (here the stand-in draw scope J0.d_2 already holds the android Canvas).
// Only app.ui.wrap.ComposeActionLambda's view-drawing case calls it; nothing in the app runs that case.
package H0

object d_2 {
    @JvmStatic fun a(canvas: android.graphics.Canvas): android.graphics.Canvas = canvas
}
