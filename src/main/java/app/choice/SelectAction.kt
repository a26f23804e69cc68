package app.choice

import app.menu.SocialLinkFilter

/**
 * Click handler of a filter row's "none" chip: hands [onSelect] the [selection] with no key chosen.
 * Kind 24 is the only one used.
 */
class SelectAction(
    private val onSelect: Function1<*, *>,
    private val kind: Int,
    private val selection: SocialLinkFilter,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind takes this one branch, which clears only selectedKey and keeps the other
        // filter fields.
        when (kind) {
            else -> (onSelect as (Any?) -> Any?)(selection.copy(selectedKey = null))
        }
    }
}
