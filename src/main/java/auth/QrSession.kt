/*
 * Holds a serializable set of tokens, user pool and client ids, email and sub, plus optional
 * navigation and order-status filter settings.
 */
package auth

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from decoded input, but refreshToken has no default, so it
 * must be present even if null.
 */
@Serializable
data class ClientDraft(
    val idToken: String,
    val accessToken: String,
    val refreshToken: String?,
    val userPoolId: String,
    val clientId: String,
    val email: String,
    val sub: String,
    val targetPage: String? = null,
    val restrictNavigation: Boolean = false,
    val orderStatusFilter: String? = null,
    val orderStatusFilters: List<String>? = null
)
