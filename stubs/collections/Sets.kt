// kotlin.collections' setOf(vararg) in the compiled form that Java callers reach (collections.Sets).
package collections

import util.toSetOf

object Sets {
    @JvmStatic
    fun <T> setOf(items: Array<T>): Set<T> = items.toSetOf()
}
