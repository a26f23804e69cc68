package app.analytics.screen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as builtinNullable

/**
 * The nullable form of [serializer] (KSerializer.nullable), as the hand-written voice serializers
 * call it for their child serializer arrays.
 */
@Suppress("UNCHECKED_CAST")
fun nullableSerializer(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).builtinNullable

/** The library's KSerializer.nullable under the package the cash report's serializer imports it from. */
val <T : Any> KSerializer<T>.nullable: KSerializer<T?>
    get() = builtinNullable
