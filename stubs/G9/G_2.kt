// Stand-in for kotlinx-serialization's map serializer with string keys under its minified name G9.G_2,
// as app.orders.UserProfile builds it from the value serializer; it is the library's MapSerializer.
package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

fun <V> G_2(valueSerializer: KSerializer<V>): KSerializer<Map<String, V>> =
    MapSerializer(String.serializer(), valueSerializer)
