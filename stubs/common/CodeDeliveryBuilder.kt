// Cognito's CodeDeliveryDetailsType.Builder (see auth/CodeDelivery.kt) under the name common.CodeDeliveryBuilder,
// with the compiled default-constructor arguments its Java caller passes.
package common

import auth.DeliveryMedium

class CodeDeliveryBuilder(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") marker: Boolean) {
    @JvmField var attributeName: String? = null
    @JvmField var deliveryMedium: DeliveryMedium? = null
    @JvmField var destination: String? = null
}
