// Stand-ins for smithy-kotlin serde names (served serde-jvm) under the renamed names that
// rpc.messages.MessageDecoders and the Java JSON parsers in app.analytics.screen use: a field's kind,
// its traits, and the struct cursor (smithy serde-json's JsonDeserializer.deserializeStruct, not
// served) reading a JSON object's fields in order with kotlinx.serialization's JSON (a cursor made while
// another stands at a field reads that field's object). FormEntries is FormEntries.java.
package serde

import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import json.JsonKey
import json.JsonReader
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

typealias FormValue = aws.smithy.kotlin.runtime.serde.FieldTrait

/** A field trait that Java code can name. */
interface FieldTrait : aws.smithy.kotlin.runtime.serde.FieldTrait

object FormMode {
    /** A plain string field. */
    val Plain: SerialKind = SerialKind.String
}

/** Field kinds, as Java reads them. */
object FormFieldType {
    @JvmField val STRING: SerialKind = SerialKind.String
    @JvmField val INTEGER: SerialKind = SerialKind.Integer
    @JvmField val ENUM: SerialKind = SerialKind.Enum
    @JvmField val STRUCT: SerialKind = SerialKind.Struct
}

/**
 * Walks one JSON object's fields in order: nextFieldIndex gives the descriptor index of the field's
 * key (-1, the unknown field, for other keys) and null at the end.
 */
open class FormCursor(private val descriptor: SdkObjectDescriptor, private val reader: JsonReader) {
    private val entries = (reader.current ?: Json.parseToJsonElement(reader.bytes.decodeToString())).jsonObject.entries.iterator()
    private var current: Map.Entry<String, Any>? = null

    fun nextFieldIndex(): Int? {
        if (!entries.hasNext()) return null
        val entry = entries.next().also { current = it }
        reader.current = entry.value
        return descriptor.fields.firstOrNull { f -> f.traits.any { it is JsonKey && it.value == entry.key } }?.index ?: -1
    }

    fun readString(): String? = when (val v = current?.value) {
        is JsonNull -> null
        is JsonPrimitive -> v.content
        else -> v?.toString()
    }

    fun readInt(): Int = (current?.value as JsonPrimitive).content.toInt()

    fun skipValue() {}
}

/** smithy's SdkObjectDescriptor built from the fields of [scope]. */
class FormDescriptor(scope: util.FormFieldScope) {
    val descriptor: SdkObjectDescriptor = scope.build()
}
