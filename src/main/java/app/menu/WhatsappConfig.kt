/*
 * Serializable settings whose fields default to null, so input may omit either one.
 */
package app.menu

import kotlinx.serialization.Serializable

@Serializable
data class WhatsappConfig(val enabled: Boolean? = null, val number: String? = null)
