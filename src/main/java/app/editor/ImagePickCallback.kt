package app.editor

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.cart2.AuthViewModel
import app.cart2.failed
import app.cart2.getLocalizedMessages
import app.cart2.pageStateValue
import app.menu.LocationDraft
import app.menu.LocationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes the image picked for the location editor's slot in [slot] ("hero", "logo", "background",
 * set when the picker opened): uploads it as that photo of [location], shows it from [localImages]
 * (slot to the picked image's address) and records the upload's version in the draft (hero and
 * logo). A cancelled pick or no open slot does nothing; a failed upload shows the failure message.
 */
class ImagePickCallback(
    private val context: Context,
    private val slot: MutableState<String?>,
    private val scope: CoroutineScope,
    private val viewModel: AuthViewModel,
    private val location: LocationInfo,
    private val localImages: MutableState<Map<String, String>>,
    private val draft: MutableState<LocationDraft?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // The slot is read once before launching, so changing it during the upload does not
        // redirect this image.
        val target = slot.value
        if (uri == null || target == null) return
        scope.launch {
            val resolver = context.contentResolver
            // Reading happens off the main thread. If the resolver gives no stream, the work stops
            // with nothing shown or changed.
            val bytes = withContext(Dispatchers.IO) { resolver.openInputStream(uri)?.use { it.readBytes() } } ?: return@launch
            // The extension is the MIME subtype, so "image/png" gives "png". An unknown type gives
            // "jpg".
            val extension = resolver.getType(uri)?.substringAfter('/') ?: "jpg"
            // A failed upload shows the failure message and leaves the draft as it was.
            val version = runCatching { viewModel.pageRepository.uploadLocationPhoto(location.id, target, bytes, extension) }
                .getOrElse {
                    viewModel.pageStateValue.value = viewModel.getLocalizedMessages().failed
                    return@launch
                }
            // The preview is set only after the upload succeeds, and it replaces any earlier pick
            // for the same slot.
            localImages.value = localImages.value + (target to uri.toString())
            // A null draft stays null. The background slot updates only the preview.
            draft.value = draft.value?.let {
                when (target) {
                    "hero" -> it.copy(heroImageVersion = version)
                    "logo" -> it.copy(logoImageVersion = version)
                    else -> it
                }
            }
        }
    }
}
