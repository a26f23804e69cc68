package app.options

import app.menu.SocialLinkFilter

/**
 * Click handler of one key's chip in a filter row: hands [onSelect] the [selection] with [key]
 * chosen. Kind 1 is the only one used.
 */
class OptionSelect(
    private val onSelect: Function1<*, *>,
    private val selection: SocialLinkFilter,
    private val key: Any?,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind takes this branch. The key must be a String or null, or the cast throws.
        when (kind) {
            else -> (onSelect as (Any?) -> Any?)(selection.copy(selectedKey = key as String?))
        }
    }
}
