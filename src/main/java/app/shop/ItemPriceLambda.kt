package app.shop

/**
 * The per-index key or content-type lookup of a lazy list built from [items]; [kind] tells the
 * lists apart. Kinds 1, 11, 17 and 18 are content types of lists that give none: the item at the
 * index is read and the type is null.
 */
class ItemPriceLambda(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        items[index as Int]
        return when (kind) {
            1, 11, 17, 18 -> null
            else -> throw IllegalStateException("ItemPriceLambda kind $kind")
        }
    }
}
