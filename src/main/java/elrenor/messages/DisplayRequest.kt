package elrenor.messages

import kotlinx.serialization.Serializable

/**
 * Petición para el display de un cliente remoto: dispositivo destino opcional y las líneas a mostrar (obligatorias).
 */
@Serializable
data class DisplayRequest(
    val deviceId: String? = null,
    val lines: List<String>,
)
