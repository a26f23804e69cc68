package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** An image loaded from [url], drawn with [contentScale]; nothing shows while it loads. */
@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // With a null contentDescription, accessibility services pass the image by; a failed load also
    // draws nothing.
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
