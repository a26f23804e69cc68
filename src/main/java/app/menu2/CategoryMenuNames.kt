package app.menu2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import i18n.Translations

/** A category's edit callbacks (CategoryDropdownMenu's first item, CategoryHeaderContent), as the compiled code types them. */
typealias CategoryTitleUpdater = () -> Unit

/** A category's move-up/move-down callbacks and the other category actions, as the compiled code types them. */
typealias CategoryActionHandler = () -> Unit

/** The action of ItemButtonRow's other kind (a button in a row of items), as the compiled code types it. */
typealias ItemRowAction = () -> Unit

/**
 * The fixed contents of the category menu (CategoryDropdownMenu): the photo item's icon and the
 * optional move-up and move-down items (their texts in English, the app's default strings, and the
 * dish menu's arrow icons).
 */
object CategoryMenuSingletons {
    val photoItemIcon: @Composable () -> Unit = { Icon(Icons.Filled.Image, null) }

    /**
     * The text is always the English string, whatever language the app shows; the move-down item
     * below does the same.
     */
    val firstItemText: ComposableLambda =
        composableLambdaInstance(-1511352001, false, @Composable { Text(Translations.english.moveUp) })
    /**
     * These arrows come from the dish menu's holder, so changing them there changes both menus.
     */
    val firstItemIcon: @Composable () -> Unit = SettingsRepository.upIcon

    val secondItemText: ComposableLambda =
        composableLambdaInstance(-1511346001, false, @Composable { Text(Translations.english.moveDown) })
    val secondItemIcon: @Composable () -> Unit = SettingsRepository.downIcon
}
