package app.shop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import app.analytics.screen.CodeScreens
import app.analytics.screen.createQrBitmap
import app.i18n.ButtonStrings
import app.menu.ItemGroup

/**
 * A saved code's card in the shop's code list: [codeCardContent] with the code's QR image, [label]
 * beside its fee, [onOpen] on the preview and title, and [onDelete] after the delete confirmation.
 */
@Composable
fun CodeGroupItem(code: ItemGroup, strings: ButtonStrings, label: String, onOpen: () -> Unit, onDelete: () -> Unit) {
    val context = LocalContext.current
    // The 360-pixel QR is keyed on the code, so it is drawn once and redrawn only when the code
    // changes.
    val bitmap = remember(code.code) { createQrBitmap(360, codeLink(code)) }
    // The confirmation is keyed the same way, so a card reused for another code starts
    // unconfirmed.
    val confirmDelete = remember(code.code) { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth().testTag("code-card-" + code.code),
        content = codeCardContent(code, strings, label, onOpen, bitmap, onDelete, context, confirmDelete),
    )
}

/** [CodeGroupItem] as the shop's compiled code list calls it: `CodeUi.GroupItem`. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun CodeScreens.GroupItem(
    code: ItemGroup,
    strings: ButtonStrings,
    label: String,
    onOpen: Function0<*>,
    onDelete: Function0<*>,
    composer: Composer,
    changed: Int,
) {
    // The incoming Function0<*> handlers are wrapped as () -> Unit. The content is then run with
    // the given composer.
    val content: @Composable () -> Unit = { CodeGroupItem(code, strings, label, { onOpen() }, { onDelete() }) }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
