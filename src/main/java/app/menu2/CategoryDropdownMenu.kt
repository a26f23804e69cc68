/*
 * Builds the dropdown entries for one category, called with a scope, a composer and a change mask.
 * Each entry is a call to O1_2.d with a text and a click action. Three entries appear for every
 * category except the "__uncategorized__" one, and two more depend on showFirstSection and
 * showSecondSection. Click actions wrap the caller's handlers, together with selectedState, in
 * DismissThenInvokeAction or ResetStateAction, and each one is stored through the composer so
 * later calls can reuse it. Every composer.Z(...) call is matched by a later composer.t(false),
 * including the outer pair around the first optional entry.
 */
package app.menu2

import app.i18n.ButtonStrings
import app.menu.CategorySummary
import app.register.MenuItemTextLambda
import app.shop.ShopActionLambda
import app.ui.DismissThenInvokeAction
import app.ui.ResetStateAction
import n0.O1_2

class CategoryDropdownMenu(
    val category: CategorySummary,
    val onDismiss: CategoryTitleUpdater,
    val onSortSelect: ShopActionLambda,
    val showFirstSection: Boolean,
    val onFirstAction: CategoryActionHandler,
    val showSecondSection: Boolean,
    val onSecondAction: CategoryActionHandler,
    val menuState: ButtonStrings,
    val selectedState: p0.U_2,
    val menuSelection: p0.U_2,
) : (a0.u_2, p0.p_2, Int) -> Unit {
    override fun invoke(
        scope: a0.u_2,
        composer: p0.p_2,
        changed: Int,
    ) {
        // When changed masked with 81 equals 16 and composer.G() returns true, composer.U() is the
        // only step and no entry is emitted for this call.
        if ((changed and 81) == 16 && composer.G()) {
            composer.U()
        } else if (category.id != "__uncategorized__") {
            val dismissText = x0.f_2.b(composer, -959144901, MenuItemTextLambda(menuState, 23))
            composer.Z(-1511369209)
            val shouldResetMenu = composer.g(onDismiss)
            var dismissWithReset = composer.P()
            // The stored action is rebuilt only when g(onDismiss) is true or P() returned the
            // sentinel p0.l_2.a. Otherwise the object P() gave back is reused, so only a changed
            // onDismiss forces a new DismissThenInvokeAction.
            if (shouldResetMenu || dismissWithReset === p0.l_2.a) {
                dismissWithReset = DismissThenInvokeAction(onDismiss, selectedState, 2)
                composer.l0(dismissWithReset)
            }
            composer.t(false)
            O1_2.d(
                dismissText,
                dismissWithReset as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                6,
                508,
            )

            // The tag is keyed by the category id, so a category with id "42" gives "cat-photo-42"
            // and each category's photo entry carries its own tag.
            val photoModifier = W0.L_2.A(B0.m_2.H, "cat-photo-${category.id}")
            val sortText = x0.f_2.b(composer, 2047423396, MenuItemTextLambda(menuState, 24))
            composer.Z(-1511363415)
            val shouldResetSort = composer.g(onSortSelect)
            var sortWithReset = composer.P()
            // Same rebuild rule as the dismiss entry, but keyed on onSortSelect, so a new sort
            // handler replaces the stored action.
            if (shouldResetSort || sortWithReset === p0.l_2.a) {
                sortWithReset = DismissThenInvokeAction(onSortSelect, selectedState, 3)
                composer.l0(sortWithReset)
            }
            composer.t(false)
            O1_2.d(
                sortText,
                sortWithReset as () -> Unit,
                photoModifier,
                CategoryMenuSingletons.photoItemIcon,
                null,
                false,
                null,
                null,
                null,
                composer,
                3078,
                496,
            )

            val resetText = x0.f_2.b(composer, -420044861, MenuItemTextLambda(menuState, 25))
            composer.Z(-1511358095)
            var onResetClick = composer.P()
            // Only the sentinel is checked here because ResetStateAction captures just
            // selectedState and menuSelection, not a handler that could change between calls. Once
            // stored, the same object is reused.
            if (onResetClick === p0.l_2.a) {
                onResetClick = ResetStateAction(selectedState, menuSelection, 3)
                composer.l0(onResetClick)
            }
            composer.t(false)
            O1_2.d(
                resetText,
                onResetClick as () -> Unit,
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                composer,
                54,
                508,
            )

            // This group is opened and closed at 130 whether or not showFirstSection is true, so
            // the Z/t pairing stays balanced when the first optional entry is skipped.
            composer.Z(-1511356064)
            if (showFirstSection) {
                val firstText = CategoryMenuSingletons.firstItemText
                composer.Z(-1511352345)
                val shouldResetFirstAction = composer.g(onFirstAction)
                var firstWithReset = composer.P()
                if (shouldResetFirstAction || firstWithReset === p0.l_2.a) {
                    firstWithReset = DismissThenInvokeAction(onFirstAction, selectedState, 4)
                    composer.l0(firstWithReset)
                }
                composer.t(false)
                O1_2.d(
                    firstText,
                    firstWithReset as () -> Unit,
                    null,
                    CategoryMenuSingletons.firstItemIcon,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )
            }
            composer.t(false)

            // Unlike the first optional entry, this one has no outer group; its Z/t pair sits
            // entirely inside the if.
            if (showSecondSection) {
                val secondText = CategoryMenuSingletons.secondItemText
                composer.Z(-1511346775)
                val shouldResetSecondAction = composer.g(onSecondAction)
                var secondWithReset = composer.P()
                if (shouldResetSecondAction || secondWithReset === p0.l_2.a) {
                    secondWithReset = DismissThenInvokeAction(onSecondAction, selectedState, 5)
                    composer.l0(secondWithReset)
                }
                composer.t(false)
                O1_2.d(
                    secondText,
                    secondWithReset as () -> Unit,
                    null,
                    CategoryMenuSingletons.secondItemIcon,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    3078,
                    500,
                )
            }
        }
    }
}
