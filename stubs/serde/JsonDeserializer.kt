// Stand-in for smithy-kotlin's JsonDeserializer (serde-json, not served): holds the payload bytes.
package serde

class JsonDeserializer(val bytes: ByteArray)
