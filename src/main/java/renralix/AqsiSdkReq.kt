/*
 * Request with required id and operation key, optional args string.
 */
package renralix

data class AqsiSdkReq(
    val requestId: String,
    val operationTypeKey: String,
    val args: String?,
) {
    companion object
}
