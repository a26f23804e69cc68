// Stand-in for smithy-kotlin's JsonToken kinds (BeginObject, EndObject, Null, Name) and the IgnoreKey trait. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package jsonserde

object BeginObjectToken

object EndObjectToken

object NullToken

class NameToken(@JvmField val value: String)

data class IgnoreKey(val key: String)
