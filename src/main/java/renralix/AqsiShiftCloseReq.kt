/*
 * A request data class whose eleven properties are all nullable and default to null.
 * AqsiShiftCloseReqSerializer reads and writes it, skipping null properties unless the format asks
 * for defaults.
 */
package renralix

import kotlinx.serialization.Serializable

@Serializable(with = AqsiShiftCloseReqSerializer::class)
data class AqsiShiftCloseReq(
    val id: String? = null,
    val cashierInfo: renralix.Cashier? = null,
    val address: String? = null,
    val place: String? = null,
    val additionalRequisite: String? = null,
    val additionalData: String? = null,
    val skipPrinting: Boolean? = null,
    val printSums105: Boolean? = null,
    val doNotPrintShiftTotals: Boolean? = null,
    val doNotPrintFnTotals: Boolean? = null,
    val egaisFailedRefundsHandlingMode: String? = null,
)
