// Stand-in for Compose's DrawContext (size as a packed long, its transform); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package drawscope

interface CanvasContext {
    fun size(): Long
    fun setSize(size: Long)
    fun transform(): Transform

    interface Transform {
        fun translate(left: Float, top: Float)
        fun scale(scaleX: Float, scaleY: Float)
    }
}
