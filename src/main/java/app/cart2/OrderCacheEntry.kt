/*
 * Uploads an image, stores its URL on the task repository, updates the cached category entry and
 * posts a localized confirmation.
 */
package app.cart2

suspend fun AppRepository.saveOrderCacheEntry(
    userId: String,
    imageData: ByteArray,
    fileName: String
) {
    val (imageUrl, imageVersion) = pageRepository.uploadCategoryPhoto(userId, imageData, fileName)
    taskRepository.updateCategoryImage(userId, imageUrl)
    // Only the entry whose id equals userId gets imageCount 1 and the new version; all other
    // entries are kept as they are.
    _taskOffsets.value = _taskOffsets.value.map { category ->
        if (category.id == userId) {
            category.copy(imageCount = 1, imageVersion = imageVersion)
        } else {
            category
        }
    }
    _pageStateValue.value = getLocalizedMessages().imageUpdatedMessage
}
