package renralix

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

/**
 * Only requestId has no default, so every other field may be left out when an instance is built.
 */
@Serializable(with = AqsiSdkRespSerializer::class)
internal data class AqsiSdkResp(
    val requestId: String,
    val operationTypeKey: String? = null,
    val statusCode: String? = null,
    val problemsKeys: List<String>? = null,
    val problemsMessage: String? = null,
    val result: String? = null,
    val problemsInfo: JsonElement? = null,
)
