/*
 * Holds four cashier fields, each nullable, with an empty companion.
 */
package renralix

data class AqsiCashierInfoReq(
    val id: String?,
    val externalId: String?,
    val positionAndSurname: String?,
    val inn: String?,
) {
    companion object
}
