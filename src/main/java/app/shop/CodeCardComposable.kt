/*
 * Builds Compose content for three shop screens: a product detail body with an image and cart
 * lines, a card for a saved code, and a code editor body. Each builder takes state holders owned
 * by the caller, reads them while composing, and sends user actions either to the view model or
 * back into those holders, which drives the next recomposition. CodeCardComposable wraps the
 * editor builder as a plain function of padding, composer and change flags. Its invoke builds a
 * fresh editor lambda on every call and runs it at once.
 */
package app.shop

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cart.CartLine
import app.shop.codeCardSuspendLambda
import app.cart.ListUiState
import app.menu.ProductDraft
import app.ui.CodeOptions
import app.ui.ComposeScreenLambda
import app.analytics.screen.CodeUi
import app.ui.ColorTokens
import app.i18n.ShopLabels
import app.ui.ShopViewModel
import app.ui.UiStrings
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Scaffold content showing an item's image above its cart lines and their total.
 */
internal fun productDetailContent(
    item: ShopLabels,
    label: String,
    uiState: MutableState<ListUiState>,
    expanded: MutableState<Boolean>,
    viewModel: ShopViewModel,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    showCheckout: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { pad ->
    Column(Modifier.fillMaxSize().padding(pad)) {
        // The image box and the lines panel share the column height left after the name text in
        // proportion to their weights. When expanded the box gets 0.6 / 1.6 = 37.5% of it,
        // otherwise 0.38 / 1.38, which is about 27.5%.
        Box(
            Modifier
                .fillMaxWidth()
                // The image takes more of the height while expanded.
                .weight(if (expanded.value) 0.6f else 0.38f)
                .padding(8.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.Center,
        ) {
            // The first argument is true only after loading has finished.
            ItemImage(
                !uiState.value.isLoading,
                item.imageUrl,
                item.imageDescription,
                { added: Boolean ->
                    viewModel.setFavorite(item, added)
                    // The view model is updated first. The snackbar is then shown in its own
                    // coroutine, with scanHint when the item was added and total when it was
                    // removed.
                    scope.launch(block = codeCardSuspendLambda(snackbarHostState, added, item))
                },
                Modifier.fillMaxSize(),
            )
        }
        // The name sits between the image and the panel and takes only its natural height.
        Text(
            item.name,
            Modifier.padding(horizontal = 12.dp),
            style = MaterialTheme.typography.bodySmall,
        )
        // Inside one composition this is the same list the loop below reads, so the total always
        // matches the lines shown.
        val lines = uiState.value.lines
        // Sum of price times quantity over all lines.
        var total = 0.0
        for (line in uiState.value.lines) {
            // For example, lines priced 2.5 × 2 and 1.0 × 3 give 5.0 + 3.0 = 8.0. An empty list
            // leaves the total at 0.0.
            total = line.price * line.quantity + total
        }
        val isLoading = uiState.value.isLoading
        // These forwarding lambdas are created again on every composition. Each one hands the
        // tapped line straight to the view model.
        val onIncrease = { line: CartLine -> viewModel.increaseQuantity(line) }
        val onDecrease = { line: CartLine -> viewModel.decreaseQuantity(line) }
        val onRemove = { line: CartLine -> viewModel.removeLine(line) }
        val onClear = { viewModel.clearCart() }
        // The remembered lambda reads uiState.value when it is clicked, not when it is created, so
        // the emptiness check uses the current lines. With no lines, checkout stays hidden.
        val onCheckout = remember(uiState) {
            {
                if (uiState.value.lines.isNotEmpty()) {
                    showCheckout.value = true
                }
            }
        }
        // Weight 1f lets the panel fill all the height that the image box does not take.
        CartLinesPanel(
            item,
            label,
            lines,
            total,
            isLoading,
            onIncrease,
            onDecrease,
            onRemove,
            onClear,
            onCheckout,
            Modifier.weight(1f),
        )
    }
}

/**
 * Card content for a saved code: preview, title, description, short link and actions.
 */
internal fun codeCardContent(
    code: CodeUi,
    strings: UiStrings,
    label: String,
    onOpen: () -> Unit,
    bitmap: Bitmap?,
    onDelete: () -> Unit,
    context: Context,
    confirmDelete: MutableState<Boolean>,
): @Composable ColumnScope.() -> Unit = {
    Column(Modifier.padding(12.dp)) {
        Row {
            // A square 72dp preview with rounded corners. Tapping it opens the code, just as
            // tapping the text column does.
            Box(
                Modifier
                    .size(72.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .clickable(onClick = onOpen),
                contentAlignment = Alignment.Center,
            ) {
                // A null bitmap means the preview is not ready yet, so a small spinner takes its
                // place.
                if (bitmap != null) {
                    CodeBitmap(bitmap)
                } else {
                    CircularProgressIndicator(Modifier.size(24.dp), strokeWidth = 2.dp)
                }
            }
            Spacer(Modifier.width(12.dp))
            // Weight 1f gives this column the row's width after the 72dp preview and the 12dp
            // spacer.
            Column(Modifier.weight(1f).clickable(onClick = onOpen)) {
                // Falls back to the code itself when the code has no name.
                var title = code.name
                if (title.isBlank()) {
                    // Locale.ROOT keeps the uppercasing the same on every device, whatever the
                    // user's language.
                    title = code.code.uppercase(Locale.ROOT)
                }
                Text(
                    title,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                // Both a null and a blank description drop this line completely.
                val description = code.description?.takeIf { it.isNotBlank() }
                if (description != null) {
                    Text(
                        description,
                        color = ColorTokens.muted,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The link text uses the same uppercased code as the fallback title.
                Text(
                    "c.shortlink.example/" + code.code.uppercase(Locale.ROOT),
                    color = ColorTokens.muted,
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // The detail section sits below the preview row and above the divider and action buttons.
        CodeDetails(code, strings, label)
        HorizontalDivider(Modifier.padding(vertical = 8.dp), color = ColorTokens.divider)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            // Each test tag ends with the code, so tests can find one card's buttons among many
            // cards.
            IconButton(
                onClick = { copyCodeLink(context, code, strings) },
                modifier = Modifier.testTag("copy-code-" + code.code),
            ) {
                Text(strings.copy)
            }
            IconButton(
                onClick = { shareCode(bitmap, context, code) },
                modifier = Modifier.testTag("share-code-" + code.code),
            ) {
                Text(strings.share)
            }
            // Deleting takes two taps. The first sets confirmDelete to true and the second calls
            // onDelete. Nothing in this code sets the flag back to false, so the caller owns that
            // reset.
            if (confirmDelete.value) {
                TextButton(
                    onClick = onDelete,
                    modifier = Modifier.testTag("confirm-delete-code-" + code.code),
                ) {
                    Text(strings.confirmDelete)
                }
            } else {
                // With no remember keys, this lambda keeps writing to the confirmDelete holder
                // from its first composition.
                val onDeleteRequest = remember { { confirmDelete.value = true } }
                IconButton(
                    onClick = onDeleteRequest,
                    modifier = Modifier.testTag("delete-code-" + code.code),
                ) {
                    Text(strings.delete)
                }
            }
        }
    }
}

/**
 * Scaffold content for editing a code, or a progress indicator while loading or without a draft.
 */
internal fun codeEditorContent(
    draft: ProductDraft?,
    viewModel: ShopViewModel,
    strings: UiStrings,
    loading: MutableState<Boolean>,
    nameState: MutableState<ProductDraft?>,
    bitmapState: MutableState<Bitmap?>,
    optionsState: MutableState<CodeOptions>,
    scope: CoroutineScope,
): @Composable (PaddingValues) -> Unit = { pad ->
    if (!loading.value && draft != null) {
        // Remembered without keys, so the callback identity stays stable and only writes into the
        // draft holder.
        val onNameChange = remember { { name: ProductDraft -> nameState.value = name } }
        // Reading these holders here makes the editor recompose whenever the bitmap or the options
        // change.
        val bitmap = bitmapState.value
        val options = optionsState.value
        val onOptionsChange = remember { { value: CodeOptions -> optionsState.value = value } }
        CodeEditor(
            viewModel,
            strings,
            draft,
            onNameChange,
            bitmap,
            options,
            onOptionsChange,
            Modifier.padding(pad),
            // The photo sink (kind 4): uploads a picked or taken photo for the draft in the scope,
            // with the bitmap holder as its preview; its fifth slot is the draft holder.
            ComposeScreenLambda(scope, viewModel, draft, bitmapState, nameState, 4),
        )
    } else {
        // This branch runs while loading is true, and also when there is no draft even after
        // loading ends.
        Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

/**
 * The editor's scaffold content as a compiled-style content object, the form app.ui2's panel builds
 * it in: runs [codeEditorContent] with the panel's draft, view model, strings and states.
 */
class CodeCardComposable(
    private val draft: ProductDraft?,
    private val viewModel: ShopViewModel,
    private val strings: UiStrings,
    private val loading: MutableState<*>,
    private val nameState: MutableState<*>,
    private val bitmapState: MutableState<*>,
    private val optionsState: MutableState<*>,
    private val scope: CoroutineScope,
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The star-projected holders are cast back to their typed forms without any check. Callers
     * must pass holders of Boolean, ProductDraft?, Bitmap? and CodeOptions, in that order, or a
     * wrong type fails later when a value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // The content is rebuilt on each invoke. It is then cast to ComposableLambda and invoked
        // directly with the given composer and change flags, so the Composable lambda must
        // actually be of that type.
        val content = codeEditorContent(
            draft,
            viewModel,
            strings,
            loading as MutableState<Boolean>,
            nameState as MutableState<ProductDraft?>,
            bitmapState as MutableState<Bitmap?>,
            optionsState as MutableState<CodeOptions>,
            scope,
        )
        (content as androidx.compose.runtime.internal.ComposableLambda).invoke(padding, composer, changed)
    }
}
