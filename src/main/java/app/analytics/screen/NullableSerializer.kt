package app.analytics.screen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/**
 * The nullable form of [serializer] (KSerializer.nullable), as the hand-written voice serializers
 * call it for their child serializer arrays.
 */
@Suppress("UNCHECKED_CAST")
fun nullableSerializer(serializer: KSerializer<*>): KSerializer<*> = (serializer as KSerializer<Any>).nullable

/** KSerializer.nullable under the package the cash report's serializer imports it from. */
@Suppress("UNCHECKED_CAST")
val <T : Any> KSerializer<T>.nullable: KSerializer<T?>
    get() = if (descriptor.isNullable) this as KSerializer<T?> else kotlinx.serialization.internal.NullableSerializer(this)
