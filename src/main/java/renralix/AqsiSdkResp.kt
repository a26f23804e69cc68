/*
 * A data class for a response with a required requestId and optional status, problem and result
 * fields. It is read and written by AqsiSdkRespSerializer through the @Serializable(with = ...)
 * annotation, which can use the companion's per-index serializer table.
 */
package renralix

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

@Serializable(with = AqsiSdkRespSerializer::class)
internal data class AqsiSdkResp(
    val requestId: String,
    val operationTypeKey: String? = null,
    val statusCode: String? = null,
    val problemsKeys: List<String>? = null,
    val problemsMessage: String? = null,
    val result: String? = null,
    val problemsInfo: JsonElement? = null,
) {
    companion object {
        /** The element serializers by field index that AqsiSdkRespSerializer reads (3: problemsKeys). */
        val serializers: Array<KSerializer<*>?> = arrayOf(null, null, null, ListSerializer(String.serializer()), null, null, null)
    }
}
