/*
 * Holds one candidate item, with a required id and name and an optional category, for decoding
 * with a hand-written serializer.
 */
package app.voice

import kotlinx.serialization.Serializable

@Serializable(with = CandidateItemSerializer::class)
data class CandidateItem(
    val itemId: String,
    val itemName: String,
    val categoryName: String? = null,
) {
    companion object
}
