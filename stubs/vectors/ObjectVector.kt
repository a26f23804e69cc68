// Stand-in for Compose runtime's MutableVector (content, size, clear), for app.adapters.KindTaggedHolder.
package vectors

class ObjectVector<T>(@JvmField var content: Array<T?>) {
    @JvmField var size: Int = 0

    fun allCleared(): Boolean = size == 0

    fun clear() {
        content.fill(null)
        size = 0
    }
}
