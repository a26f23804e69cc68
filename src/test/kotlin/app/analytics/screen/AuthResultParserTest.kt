/*
 * Checks that AuthResultParser reads the access token, ID token, expiry and nested
 * NewDeviceMetadata keys from one JSON body.
 */
package app.analytics.screen

import auth.AuthenticationResult
import json.JsonReader
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthResultParserTest {
    @Test
    fun readsTokensAndNestedDeviceMetadata() {
        // The result has no slot for "Other", and the parse must still succeed with it present.
        val body = """{"AccessToken":"a","ExpiresIn":3600,"NewDeviceMetadata":{"DeviceGroupKey":"g","DeviceKey":"k"},"IdToken":"i","Other":1}"""
        val result = AuthResultParser.parseAuthResult(JsonReader(body.toByteArray())) as AuthenticationResult
        assertEquals(listOf("a", "i", "g", "k"), listOf(result.accessToken, result.idToken, result.newDeviceMetadata?.deviceGroupKey, result.newDeviceMetadata?.deviceKey))
        assertEquals(3600, result.expiresIn)
    }
}
