/*
 * Shows an item's image fetched from a URL in the background, a text fallback while there is no
 * image, and a favourite toggle overlaid in the top-end corner. The image loads through
 * produceState keyed on imageUrl, so a new URL restarts the load. The favourite flag lives only in
 * this composition and starts false each time it enters it.
 */
package app.shop

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URL

/**
 * An item's image loaded from [imageUrl] (its [description] shown while there is none), with a
 * favourite toggle in the corner that reports each change to [onFavoriteChange]; the toggle works
 * only while [enabled].
 */
@Composable
fun ItemImage(
    enabled: Boolean,
    imageUrl: String?,
    description: String?,
    onFavoriteChange: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // Starts as null, so the description shows until decoding finishes.
    val bitmap by produceState<Bitmap?>(null, imageUrl) {
        // A null or blank URL yields no image without any network call.
        value = if (imageUrl.isNullOrBlank()) {
            null
        } else {
            // Opening the stream and decoding both block, so they run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                // Any thrown failure, such as a malformed URL or a network error, becomes null.
                // decodeStream also returns null for data it cannot decode, so every failure ends
                // in the fallback.
                runCatching { URL(imageUrl).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
        }
    }
    // The remember call has no key, so the flag survives imageUrl changes and is never taken from
    // a caller value.
    var favorite by remember { mutableStateOf(false) }
    Box(modifier, contentAlignment = Alignment.Center) {
        // Copied to a local so the delegated state is read once and smart-casts to non-null.
        val image = bitmap
        if (image != null) {
            Image(image.asImageBitmap(), description, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else if (description != null) {
            // With neither an image nor a description, the box shows only the toggle.
            Text(description)
        }
        // The local flag is set before onFavoriteChange runs, so the icon follows the tap whatever
        // the callback does.
        IconToggleButton(
            checked = favorite,
            onCheckedChange = {
                favorite = it
                onFavoriteChange(it)
            },
            enabled = enabled,
            modifier = Modifier.align(Alignment.TopEnd).testTag("favorite"),
        ) {
            Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
        }
    }
}
