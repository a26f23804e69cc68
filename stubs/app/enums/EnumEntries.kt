// Stand-in for Kotlin's kotlin.enums.EnumEntries under the renamed name app.enums.EnumEntries that
// the app's Java enums (app.orders.ConnectionState, ...) hand out from getEntries(): the immutable
// list of an enum's entries.
package app.enums

/** The entries of an enum class, in declaration order. */
class EnumEntries<E : Enum<E>>(private val entries: List<E>) : AbstractList<E>(), RandomAccess, enums.EnumEntries<E> {
    override val size: Int get() = entries.size

    override fun get(index: Int): E = entries[index]
}
