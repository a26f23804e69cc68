// Stand-in for kotlinx-serialization-json's JsonObject (served), for app.adapters.KindTaggedHolder.
package json

typealias JsonMap = kotlinx.serialization.json.JsonObject
