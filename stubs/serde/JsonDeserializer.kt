// Stand-in for smithy-kotlin's JsonDeserializer (serde-json, not served): the payload reader that
// json.JsonReader already stands for, under this name.
package serde

typealias JsonDeserializer = json.JsonReader
