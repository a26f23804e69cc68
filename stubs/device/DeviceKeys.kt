// Cognito's NewDeviceMetadataType.Builder (aws-sdk-kotlin cognitoidentityprovider, not served) under the
// name device.DeviceKeys that app.analytics.screen.AuthResultParser fills.
package device

class DeviceKeys {
    @JvmField var deviceGroupKey: String? = null
    @JvmField var deviceKey: String? = null
}
