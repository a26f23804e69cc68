package app.ui

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.menu.MenuProduct
import app.menu.ProductDraft
import app.menu.Tag
import app.menu.fetchLabelIcon
import app.ui2.loadBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/** The account's languages: the workspace config's list. */
fun AuthViewModel.languages(): List<String> = getTasksList()

/** The language the texts are written in: the account's first language, else the app's. */
fun AuthViewModel.primaryLanguage(): String = getTasksList().firstOrNull() ?: getLanguageValue()

/**
 * Asks the backend for an icon of the label in [tag] (its name, category and description) and
 * writes the link into the label; [generating] is raised meanwhile. A failed request leaves the
 * label as it was.
 */
suspend fun AuthViewModel.generateIcon(tag: MutableState<Tag>, generating: MutableState<Boolean>) {
    // Raised before the request so the UI shows progress for its whole length.
    generating.value = true
    // The finally lowers the flag even when the request throws or the coroutine is cancelled.
    try {
        val label = tag.value
        // The network call runs on the IO dispatcher. A failure is logged and becomes null.
        val icon = withContext(Dispatchers.IO) {
            runCatching { fetchLabelIcon(pageRepository, label.name, label.category, label.description) }
                .onFailure { Timber.e(it) }.getOrNull()
        }
        // Null means the request failed; the label is then left untouched.
        if (icon != null) {
            // Read again: the label may have been edited while the request ran.
            tag.value = tag.value.copy(iconUrl = icon)
        }
    } finally {
        generating.value = false
    }
}

/**
 * Uploads a picked product photo ([bytes] with extension [ext]) for [product] and, once stored,
 * shows [bitmap] (decoded from the bytes when null) in [preview] and publishes the draft with the
 * new image link in [draft]. A failed upload leaves both as they were.
 */
suspend fun AuthViewModel.uploadProductImage(
    product: MenuProduct,
    bytes: ByteArray,
    ext: String,
    bitmap: Bitmap?,
    preview: MutableState<Bitmap?>,
    draft: MutableState<ProductDraft?>,
) {
    // Bytes that don't decode to a bitmap end the call before any upload.
    val image = bitmap ?: BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return
    // A failed upload is logged, not rethrown, so preview and draft keep their values.
    runCatching { loadBitmap(this, product, bytes, ext, image, preview, draft) }.onFailure { Timber.e(it) }
}
