// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (Jetpack Credential
// Manager): the user closed the sheet.
package androidx.credentials.exceptions

/** The user cancelled the credential sheet. */
class GetCredentialCancellationException(errorMessage: CharSequence? = null) :
    GetCredentialException("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage)
