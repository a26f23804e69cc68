package app.menuedit

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.editor.chipGroup
import app.editor.imagePicker

/**
 * The form pieces that ComposableDispatcher's restart blocks replay (kinds 6 and 7), each run with
 * the caller's composer through the call-style bridge.
 */
object MenuMedia {
    /** The image field ([imagePicker]): label, stored file name, picked bitmap, pick action. */
    @Suppress("UNCHECKED_CAST")
    fun ImagePreview(
        label: String,
        filename: String?,
        bitmap: Bitmap?,
        onPick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Wrapped and cast so that the caller's composer and changed flags drive imagePicker
        // directly.
        val content: @Composable () -> Unit = { imagePicker(label, filename, bitmap, onPick) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The chip group ([chipGroup]): label, the options, the selected ones, the toggle handler. */
    @Suppress("UNCHECKED_CAST")
    fun OptionPicker(
        label: String,
        options: List<*>,
        selected: List<*>,
        onToggle: OptionSelectedHandler,
        composer: Composer,
        changed: Int,
    ) {
        // Both list casts are unchecked; a non-String entry fails only when chipGroup reads it.
        val content: @Composable () -> Unit = {
            chipGroup(label, options as List<String>, selected as List<String>, onToggle)
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
