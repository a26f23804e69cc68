// Stand-ins for Cognito's AuthenticationResultType with its Builder, and NewDeviceMetadataType
// (aws-sdk-kotlin cognitoidentityprovider, not served), under the names app.analytics.screen.AuthResultParser
// builds: the tokens of a finished sign-in, an auth.AuthResult.
package auth

import device.DeviceKeys

class AuthResultBuilder {
    @JvmField var accessToken: String? = null
    @JvmField var expiresIn: Int = 0
    @JvmField var idToken: String? = null
    @JvmField var newDeviceMetadata: DeviceInfo? = null
    @JvmField var refreshToken: String? = null
    @JvmField var tokenType: String? = null
}

class AuthenticationResult(builder: AuthResultBuilder) : AuthResult {
    val accessToken: String? = builder.accessToken
    val expiresIn: Int = builder.expiresIn
    val idToken: String? = builder.idToken
    val newDeviceMetadata: DeviceInfo? = builder.newDeviceMetadata
    val refreshToken: String? = builder.refreshToken
    val tokenType: String? = builder.tokenType
}

class DeviceInfo(keys: DeviceKeys) {
    val deviceGroupKey: String? = keys.deviceGroupKey
    val deviceKey: String? = keys.deviceKey
}
