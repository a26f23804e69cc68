package app.network

import app.analytics.screen.NetworkAddress

/**
 * Hostname with resolved address.
 */
data class HostAddress(
    public val hostname: String,
    public val address: NetworkAddress
)
