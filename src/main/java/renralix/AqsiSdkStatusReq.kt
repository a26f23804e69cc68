/*
 * A request data class carrying only a required requestId, handled by AqsiSdkStatusReqSerializer.
 */
package renralix

import kotlinx.serialization.Serializable

@Serializable(with = AqsiSdkStatusReqSerializer::class)
internal data class AqsiSdkStatusReq(
    val requestId: String
)
