package app.menu

/**
 * A location's self-service kiosk settings. The idle timeout (seconds) and the exit PIN are held
 * as typed, so whoever sends them must parse or trim them.
 */
data class KioskSettings(
    val enabled: Boolean,
    val requirePayment: Boolean,
    val payAtCounter: Boolean,
    val askName: Boolean,
    val tipPrompt: Boolean,
    val idleTimeoutSec: String,
    val exitPin: String
)
