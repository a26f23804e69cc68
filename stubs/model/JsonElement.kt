// Stand-in for smithy-kotlin's JsonToken, the base of the JSON lexer's tokens that json/ (a copy of
// smithy's serde-json tokens) extends under the name model.JsonElement.
package model

abstract class JsonElement
