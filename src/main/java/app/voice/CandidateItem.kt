package app.voice

/**
 * itemId and itemName are required when decoded; categoryName is optional.
 */
data class CandidateItem(
    val itemId: String,
    val itemName: String,
    val categoryName: String? = null,
) {
    companion object
}
