package renralix

/** The cashier of a shift request: the AQSI cashier info under the name the shift requests use. */
typealias Cashier = AqsiCashierInfoReq

/** [AqsiCashierInfoReqSerializer] under the name the shift requests' serializers use. */
internal typealias CashierSerializer = AqsiCashierInfoReqSerializer
