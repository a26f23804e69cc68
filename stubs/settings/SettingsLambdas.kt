// Stand-in for the settings JSON setup (ignore unknown keys), for app.messaging.ApiClient.
package settings

import kotlinx.serialization.json.JsonBuilder

object SettingsLambdas {
    @JvmField val JSON_SETUP: JsonBuilder.() -> Unit = { ignoreUnknownKeys = true }
}
