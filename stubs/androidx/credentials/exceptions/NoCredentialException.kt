// Stand-in for androidx.credentials.exceptions.NoCredentialException (Jetpack Credential Manager): no
// credential matches the request.
package androidx.credentials.exceptions

/** The device has no credential (no account) for the request. */
class NoCredentialException(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage)
