/*
 * Serializable opening and closing times, defaulting to "09:00" and "22:00".
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class WorkingPeriod(
    val open: String = "09:00",
    val close: String = "22:00",
)
