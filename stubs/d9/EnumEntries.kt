// Stand-in for kotlin.enums.EnumEntries under its minified name d9.EnumEntries: the immutable
// list of an enum's entries that the app's Java enums hand out from getEntries().
package d9

/** The entries of an enum class, in declaration order. */
class EnumEntries<E : Enum<E>>(private val entries: List<E>) : AbstractList<E>(), RandomAccess {
    override val size: Int get() = entries.size

    override fun get(index: Int): E = entries[index]
}
