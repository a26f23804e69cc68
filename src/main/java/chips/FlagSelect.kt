package chips

import app.menu.DishProductAttrs

/** Click handler of one stock unit's chip: hands [onSelect] the attributes [flag] with [key] as their unit. */
internal class FlagSelect(
    private val onSelect: Function1<*, *>,
    private val flag: DishProductAttrs,
    private val key: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (onSelect as (Any?) -> Any?)(flag.copy(unit = key))
        }
    }
}
