/*
 * Semantics configuration block that writes the captured boolean into the settings under the flag
 * key.
 */
package app.state2

import semantics.SemanticsKeys
import semantics.SemanticsSettings

class SetFlagLambda(private val value: Boolean) : (SemanticsSettings) -> Unit {
    override fun invoke(config: SemanticsSettings) {
        SemanticsKeys.flag.setValue(config, value)
    }
}
