package app.salon

import java.security.SecureRandom

object SalonUtils {
    /**
     * Reservation statuses counted as active.
     */
    val RESERVATION_ACTIVE: Set<String> = setOf("confirmed", "seated")

    /** Paleta de colores base. */
    val COLOR_PALETTE: List<String> = listOf("#2563eb", "#db2777", "#16a34a", "#d97706", "#7c3aed", "#0891b2", "#dc2626", "#4f46e5")

    private val random = SecureRandom()

    /** Código aleatorio de dígitos y mayúsculas con la longitud dada. */
    fun generateCode(length: Int): String {
        val stringBuilder: StringBuilder = StringBuilder()
        val from: String = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        repeat(length) {
            // Each character is picked uniformly from the 36 symbols; a length of zero returns an
            // empty string.
            stringBuilder.append(from[random.nextInt(36)])
        }
        return stringBuilder.toString()
    }
}
