// Stand-ins for a library selection mode holder and provider interface (minified): shape only.
package selection

object SelectionMode {
    @JvmField val initial: Any? = null
    @JvmField val active: Any? = null
}

interface SelectionProvider
