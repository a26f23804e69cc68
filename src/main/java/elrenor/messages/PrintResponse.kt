/*
 * Defines the serializable print response message, with defaults for all five fields.
 */
package elrenor.messages

import kotlinx.serialization.Serializable

@Serializable
data class PrintResponse(
    val ok: Boolean = false,
    val deduped: Boolean = false,
    val queued: Boolean = false,
    val opId: String? = null,
    val bytes: Int = 0,
) {
    companion object
}
