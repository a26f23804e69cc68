package app.menu

import kotlinx.serialization.Serializable

/**
 * Order mode configuration.
 *
 * @param enabled           Whether ordering is on.
 * @param allowScheduled    Whether scheduled orders are allowed.
 * @param etaMinutes        Estimated time in minutes.
 */
@Serializable
data class OrderModeConfig(
    val enabled: Boolean? = null,
    val allowScheduled: Boolean? = null,
    val etaMinutes: Int? = null,
)
