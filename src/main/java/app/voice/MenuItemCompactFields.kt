package app.voice

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/** Per-field serializers of [MenuItemCompact] as its hand-written serializer reads them (slot 2: the translations). */
internal val MenuItemCompact.Companion.fieldSerializers: Array<KSerializer<*>?>
    get() = arrayOf(null, null, MapSerializer(String.serializer(), String.serializer()), null)
