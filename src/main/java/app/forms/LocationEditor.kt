package app.forms

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.analytics.screen.ScanContent
import app.cart2.AuthViewModel
import app.editor.ItemActionHandler
import app.i18n.ButtonStrings
import app.menu.LocationDraft
import app.menu.LocationInfo
import app.ui.ActionLambda

/**
 * The location editor's tabbed body ([ScanContent]) in compiled form, as app.editor.ScaffoldContent calls
 * it: the draft change, the local asset names, the image picker and the archive/activate handlers.
 */
@Suppress("UNCHECKED_CAST")
fun LocationEditor(
    viewModel: AuthViewModel, strings: ButtonStrings, location: LocationInfo, draft: LocationDraft,
    onDraftChange: (Any?) -> Unit, localAssets: Map<*, *>, imagePicker: (Any?) -> Unit,
    onArchive: ItemActionHandler, onActivate: ItemActionHandler, modifier: Modifier, composer: Composer, changed: Int,
) {
    // The map cast is unchecked, so a non-String entry fails only where it is read. imagePicker
    // must be an ActionLambda or its cast throws. The caller's composer and changed flags go
    // straight to the content lambda.
    val content: @Composable () -> Unit = {
        ScanContent(
            viewModel, strings, location, draft, onDraftChange, localAssets as Map<String, String>,
            imagePicker as ActionLambda, onArchive, onActivate, modifier,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
