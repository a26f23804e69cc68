/*
 * Uploads a menu photo for a product draft through the page repository, then publishes the bitmap
 * and a draft copy that points at the uploaded image into two Compose states.
 */
package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.menu.ProductDraft
import app.shop.AppRepository

suspend fun loadBitmap(
    repository: AppRepository,
    product: ProductDraft,
    imageBytes: ByteArray,
    imageName: String,
    bitmap: Bitmap,
    bitmapState: MutableState<Bitmap?>,
    resultState: MutableState<ProductDraft?>
) {
    val pageRepository = repository.pageRepository
    val result = pageRepository.uploadMenuPhoto(product.id, imageBytes, imageName)
    // The upload result is a pair: the first element is cast to the image URL string, and the
    // second, any Number, is widened to the Long version.
    val imageUrl = result.first as String
    val version = (result.second as Number).toLong()
    // Nothing is published until the upload returns, so if the upload throws, both states keep
    // their old values.
    bitmapState.value = bitmap
    val boxedVersion: Long? = version
    // Replaces the photo count, version and path (the fields the copy mask 2147476479 selected).
    val updated = product.copy(imageCount = 1, imageVersion = boxedVersion, imagePath = imageUrl)
    resultState.value = updated
}
