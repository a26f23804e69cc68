package elrenor.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Una línea de un documento de impresión. Todos los campos son opcionales.
 */
@Serializable
@SerialName("com.lanmevia.orders.elrenor.PrintLine")
data class PrintLine(
    val type: String? = null,
    val text: String? = null,
    val align: String? = null,
    val bold: Boolean = false,
    val size: Int? = null,
    val left: String? = null,
    val right: String? = null,
    val char: String? = null,
    val code: String? = null,
    val module: Int? = null,
    val count: Int? = null,
)
