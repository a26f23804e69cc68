// Stand-in for the signal writer's random source and JSON, for app.adapters.KindTaggedHolder.
package signals

object SignalSupport {
    @JvmField val random = java.security.SecureRandom()

    @JvmField val json: kotlinx.serialization.json.Json = kotlinx.serialization.json.Json
}
