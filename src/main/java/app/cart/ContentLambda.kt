/*
 * Stores the arguments of one of three composables and, when invoked with a composer, calls that
 * composable again with them. Each constructor fixes index: 0 for MenuScreen, 1 for InfoPanel and
 * 2 for TextEntry. Each constructor also puts its arguments into the shared untyped fields third
 * and fourth, and invoke casts them back by index. The changed value passed on is the captured one
 * with its lowest bit set, wrapped by q_2.S.
 */
package app.cart

import app.menu.MenuRepository
import app.ui.InfoPanel
import app.ui.MenuScreen
import app.ui.TextEntry

import p0.p_2
import p0.q_2

class ContentLambda : (p_2, Int) -> Unit {

    val index: Int
    val first: String
    val second: String
    /**
     * third and fourth hold different types per constructor: repository and modifier, text and
     * click callback, or change callback and text, so the casts in invoke must follow the same
     * index.
     */
    val third: Any?
    val flag: Boolean
    val fourth: Any?
    val changed: Int

    constructor(first: String, second: String, third: String, flag: Boolean, onClick: () -> Unit, changed: Int) {
        index = 1
        this.first = first
        this.second = second
        this.third = third
        this.flag = flag
        fourth = onClick
        this.changed = changed
    }

    constructor(first: String, second: String, flag: Boolean, fourth: String, onChange: (String) -> Unit, changed: Int) {
        index = 2
        this.first = first
        this.second = second
        this.flag = flag
        this.fourth = fourth
        third = onChange
        this.changed = changed
    }

    constructor(flag: Boolean, first: String, second: String, repository: MenuRepository, modifier: B0.p_2, changed: Int) {
        index = 0
        this.flag = flag
        this.first = first
        this.second = second
        third = repository
        fourth = modifier
        this.changed = changed
    }

    // Re-runs the composable with the captured arguments; the passed flags are not used.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: p_2, changedArg: Int) {
        // Only the three constructors set index, so the else branch is reached only for index 2.
        when (index) {
            0 -> MenuScreen(
                flag,
                first,
                second,
                third as MenuRepository,
                fourth as B0.p_2,
                composer,
                q_2.S(changed or 1),
            )
            1 -> InfoPanel(
                first,
                second,
                third as String,
                flag,
                fourth as () -> Unit,
                composer,
                q_2.S(changed or 1),
            )
            else -> TextEntry(
                first,
                second,
                flag,
                fourth as String,
                third as (String) -> Unit,
                composer,
                q_2.S(changed or 1),
            )
        }
    }
}
