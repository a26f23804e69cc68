package app.shop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import app.i18n.ButtonStrings
import app.menu.ItemGroup
import java.util.Locale

/** A code's short link, as the code card shows it. */
internal fun codeLink(code: ItemGroup): String = "https://c.shortlink.example/" + code.code.uppercase(Locale.ROOT)

/** Copies [code]'s short link to the clipboard and says so. */
internal fun copyCodeLink(context: Context, code: ItemGroup, strings: ButtonStrings) {
    val clipboard = context.getSystemService(ClipboardManager::class.java)
    // Without a clipboard service nothing is copied, but the toast below still shows.
    clipboard?.setPrimaryClip(ClipData.newPlainText(code.code, codeLink(code)))
    Toast.makeText(context, strings.linkCopied, Toast.LENGTH_SHORT).show()
}

/** Shares [code]'s short link, with its QR image when [bitmap] is there. */
@Suppress("DEPRECATION")
internal fun shareCode(bitmap: Bitmap?, context: Context, code: ItemGroup) {
    val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, codeLink(code))
    val image = bitmap?.let {
        // Saving the QR to the shared image store gives a URI to attach. A null result sends the
        // text alone.
        MediaStore.Images.Media.insertImage(context.contentResolver, it, code.code, null)
    }
    if (image != null) {
        send.type = "image/png"
        send.putExtra(Intent.EXTRA_STREAM, Uri.parse(image))
        // The receiving app needs this flag to read the image URI.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else {
        send.type = "text/plain"
    }
    // NEW_TASK lets this start from a context that is not an activity.
    context.startActivity(Intent.createChooser(send, code.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
