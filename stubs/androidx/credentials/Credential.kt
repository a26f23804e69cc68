// Stand-in for androidx.credentials.Credential (Jetpack Credential Manager, an Android AAR no registry
// here serves): a credential the sheet returned, by type and data.
package androidx.credentials

import android.os.Bundle

/** A credential of some [type], its fields in [data]. */
abstract class Credential(val type: String, val data: Bundle)
