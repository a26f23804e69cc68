// Stand-in for a Compose composition local read by a modifier node (LocalDensity-like). Shape only.
package layout

object LayoutLocals {
    @JvmField val local: Any? = null
}
