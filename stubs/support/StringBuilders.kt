// The R8 outline under the renamed name support.StringBuilders that builds a struct's field scope
// (smithy's SdkObjectDescriptor.Builder, util.FormFieldScope) from its fields, for
// app.analytics.screen.AuthResultParser's nested object.
package support

import serde.FormEntries
import util.FormFieldScope

object StringBuilders {
    /** A scope with [entries] added in order. */
    @JvmStatic
    fun of(vararg entries: FormEntries): FormFieldScope = FormFieldScope(2).apply { entries.forEach { add(it) } }
}
