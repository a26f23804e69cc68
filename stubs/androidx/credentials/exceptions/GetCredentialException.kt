// Stand-in for androidx.credentials.exceptions.GetCredentialException (Jetpack Credential Manager): the
// base of getCredential's errors.
package androidx.credentials.exceptions

/** A getCredential failure of some [type]; [errorMessage] says why. */
abstract class GetCredentialException(
    val type: String,
    val errorMessage: CharSequence? = null,
) : Exception(errorMessage?.toString())
