package elrenor.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Documento de impresión: ancho opcional, líneas, corte de papel y apertura del cajón. Todos los campos son opcionales.
 */
@Serializable
@SerialName("com.lanmevia.orders.elrenor.PrintDocument")
data class PrintDocument(
    val width: Int? = null,
    val lines: List<PrintLine> = emptyList(),
    val cut: Boolean = false,
    val openDrawer: Boolean = false,
)
