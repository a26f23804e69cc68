package app.menuedit

import androidx.compose.runtime.Composer
import app.analytics.screen.DishEditorScreens
import app.i18n.MenuStrings
import app.menu.MenuItem
import app.voice.VoiceViewModel

/**
 * The item editor that ComposableDispatcher's restart block replays (kind 5): the dish's details
 * fields ([app.analytics.screen.DishDetailsFields], through [DishEditorScreens.mainSection]).
 */
object MenuItemEditor {
    /**
     * onChange arrives untyped; the cast assumes it takes a MenuItem, and a wrong type fails only
     * when it is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    fun ItemEditor(
        strings: MenuStrings,
        item: MenuItem,
        onChange: Function1<*, *>,
        viewModel: VoiceViewModel,
        composer: Composer,
        changed: Int,
    ) = DishEditorScreens.mainSection(strings, item, onChange as (MenuItem) -> Unit, viewModel, composer, changed)
}
