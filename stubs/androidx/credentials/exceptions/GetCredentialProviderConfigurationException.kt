// Stand-in for androidx.credentials.exceptions.GetCredentialProviderConfigurationException (Jetpack
// Credential Manager): the device has no credential provider to ask.
package androidx.credentials.exceptions

/** No credential provider is set up on the device. */
class GetCredentialProviderConfigurationException(errorMessage: CharSequence? = null) :
    GetCredentialException("androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", errorMessage)
