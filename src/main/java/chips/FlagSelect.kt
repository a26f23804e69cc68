package chips

import app.menu.DishFlag

/** Click handler of one key's chip: hands [onSelect] the [flag] with [key] as its code. */
internal class FlagSelect(
    private val onSelect: Function1<*, *>,
    private val flag: DishFlag,
    private val key: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            else -> (onSelect as (Any?) -> Any?)(flag.copy(code = key))
        }
    }
}
