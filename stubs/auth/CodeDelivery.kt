// Stand-ins for Amazon Cognito's CodeDeliveryDetailsType and DeliveryMediumType (aws-sdk-kotlin
// cognitoidentityprovider, not served) under the names app.analytics.screen.CodeDeliveryParser builds.
package auth

import common.CodeDeliveryBuilder

enum class DeliveryMedium { EMAIL, SMS, UNKNOWN }

class CodeDelivery(builder: CodeDeliveryBuilder) {
    val attributeName: String? = builder.attributeName
    val deliveryMedium: DeliveryMedium? = builder.deliveryMedium
    val destination: String? = builder.destination
}
