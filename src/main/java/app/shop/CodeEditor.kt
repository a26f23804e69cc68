package app.shop

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.analytics.screen.renderEntryByType
import app.menu.ProductDraft
import app.ui.CodeOptions
import app.ui.ComposeScreenLambda
import app.ui.ShopViewModel
import app.ui.UiStrings

/**
 * The product editor inside the dish panel's scaffold: the tabbed form of [renderEntryByType] over
 * [draft] and its stock attributes [options], with the picked or taken photo handed to [photoSink].
 */
@Composable
fun CodeEditor(
    viewModel: ShopViewModel,
    strings: UiStrings,
    draft: ProductDraft,
    onDraftChange: (ProductDraft) -> Unit,
    bitmap: Bitmap?,
    options: CodeOptions,
    onOptionsChange: (CodeOptions) -> Unit,
    modifier: Modifier,
    photoSink: ComposeScreenLambda,
) {
    // A changed mask of 0 tells the form that no argument is known to be unchanged, so it compares
    // every argument itself.
    renderEntryByType(viewModel, strings, draft, onDraftChange, bitmap, options, onOptionsChange, modifier, photoSink, currentComposer, 0)
}
