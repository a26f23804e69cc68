// Stand-in for the minified G9.E_2: kotlinx-serialization's built-in Int serializer, the element
// serializer of app.voice.LocationGeneralUpdate.suggestedTipPercentages.
package G9

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** IntSerializer's singleton, under its minified name. */
object E_2 {
    @JvmField
    val a: KSerializer<Int> = Int.serializer()
}
