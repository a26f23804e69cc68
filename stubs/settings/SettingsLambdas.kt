// Stand-in for the settings JSON setup (ignore unknown keys). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package settings

import kotlinx.serialization.json.JsonBuilder

object SettingsLambdas {
    @JvmField val JSON_SETUP: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
}
