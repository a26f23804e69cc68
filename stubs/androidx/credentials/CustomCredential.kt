// Stand-in for androidx.credentials.CustomCredential (Jetpack Credential Manager): a credential of a
// provider-defined type, such as a Google ID token.
package androidx.credentials

import android.os.Bundle

/** A provider-defined credential; Google's ID token credential is one. */
open class CustomCredential(type: String, data: Bundle) : Credential(type, data)
