// Stand-in for androidx.credentials.CredentialOption (Jetpack Credential Manager): one kind of
// credential that a request asks for.
package androidx.credentials

/** A kind of credential a request accepts, by [type]. */
abstract class CredentialOption(val type: String, val isAutoSelectAllowed: Boolean)
