package app.shop

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

/** A code's QR image filling its box (the same drawing as CodeUi's CodeImage). */
@Composable
fun CodeBitmap(bitmap: Bitmap) {
    // The image is inset 4dp inside its box, and its null description makes accessibility services
    // skip it.
    Image(bitmap = bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.fillMaxSize().padding(4.dp))
}
