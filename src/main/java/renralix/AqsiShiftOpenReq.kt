package renralix

import kotlinx.serialization.Serializable

/**
 * A shift-open request; every field may be left out (AqsiShiftOpenReqSerializer writes only the
 * ones set).
 */
@Serializable(with = AqsiShiftOpenReqSerializer::class)
data class AqsiShiftOpenReq(
    val address: String? = null,
    val place: String? = null,
    val cashierInfo: Cashier? = null,
    val additionalRequisite: String? = null,
    val additionalData: String? = null,
    val skipPrinting: Boolean? = null,
)
