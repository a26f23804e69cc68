// Shape-only stand-ins for Amplify's Hub (not served): HubChannel, HubEvent and AWSHubPlugin, whose
// minified static a(plugin, channel, event) publishes an event; nothing in the app publishes.
package com.amplifyframework.hub

enum class HubChannel { ANALYTICS, API, AUTH, DATASTORE, HUB, LOGGING, PREDICTIONS, STORAGE, NOTIFICATIONS }

open class HubEvent<T>(val name: String, val data: T?)

class AWSHubPlugin {
    companion object {
        @JvmStatic
        fun a(plugin: AWSHubPlugin, channel: HubChannel, event: HubEvent<*>): Unit =
            throw UnsupportedOperationException("Amplify Hub is not in this build")
    }
}
