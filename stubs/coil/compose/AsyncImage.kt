// Stand-in for Coil's coil.compose.AsyncImage (Coil is not on the class path): loads the model's
// image off the main thread through Android's BitmapFactory and draws it with Compose's Image.
// Models: a Bitmap, bytes, a File or Uri, or a string: `data:` (base64), `file:///android_asset/`,
// `content:`/`file:` URIs, http(s) (fetched with OkHttp through the app's BackendRedirect), or a
// file path. Nothing is drawn while it loads or when it can't be read.
package coil.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.client.BackendRedirect
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

private val imageClient: OkHttpClient by lazy { OkHttpClient.Builder().addInterceptor(BackendRedirect).build() }

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
) {
    val context = LocalContext.current
    // Decodes again each time the model changes, with no memory or disk cache, unlike Coil.
    val image by produceState<ImageBitmap?>(null, model) {
        value = withContext(Dispatchers.IO) {
            runCatching { decode(context, model) }.getOrNull()?.asImageBitmap()
        }
    }
    val loaded = image
    if (loaded != null) {
        Image(loaded, contentDescription, modifier, contentScale = contentScale)
    } else {
        Box(modifier)
    }
}

private fun decode(context: Context, model: Any?): Bitmap? = when (model) {
    is Bitmap -> model
    is ByteArray -> BitmapFactory.decodeByteArray(model, 0, model.size)
    is File -> BitmapFactory.decodeFile(model.path)
    is Uri -> decode(context, model.toString())
    is String -> when {
        model.startsWith("data:") -> {
            val bytes = Base64.decode(model.substringAfter(','), Base64.DEFAULT)
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }
        model.startsWith("file:///android_asset/") ->
            context.assets.open(model.removePrefix("file:///android_asset/")).use(BitmapFactory::decodeStream)
        model.startsWith("content:") ->
            context.contentResolver.openInputStream(Uri.parse(model))?.use(BitmapFactory::decodeStream)
        model.startsWith("file:") -> BitmapFactory.decodeFile(Uri.parse(model).path)
        model.startsWith("http:") || model.startsWith("https:") ->
            imageClient.newCall(Request.Builder().url(model).build()).execute().use { response ->
                response.body?.bytes()?.takeIf { response.isSuccessful }
                    ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
            }
        else -> BitmapFactory.decodeFile(model)
    }
    else -> null
}
