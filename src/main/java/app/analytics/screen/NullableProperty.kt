package app.analytics.screen

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable as builtinNullable

/** KSerializer.nullable (kotlinx builtins) under the import the hand-written voice serializers use. */
val <T : Any> KSerializer<T>.nullable: KSerializer<T?> get() = builtinNullable
