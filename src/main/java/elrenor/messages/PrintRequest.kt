/*
 * Defines the serializable request message, whose every field has a default.
 */
package elrenor.messages

import kotlinx.serialization.Serializable

@Serializable
data class PrintRequest(
    val opId: String? = null,
    val deviceId: String? = null,
    val role: PrintRole? = null,
    val raw: String? = null,
    val document: PrintDocument? = null,
    val openDrawer: Boolean = false,
) {
    companion object
}
