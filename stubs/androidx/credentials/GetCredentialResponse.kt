// Stand-in for androidx.credentials.GetCredentialResponse (Jetpack Credential Manager): the credential
// the user picked.
package androidx.credentials

/** The [credential] that the sheet returned. */
class GetCredentialResponse(val credential: Credential)
