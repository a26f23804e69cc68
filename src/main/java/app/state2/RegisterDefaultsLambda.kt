/*
 * Semantics configuration block that sets the marker key to Unit on the settings it is given.
 */
package app.state2

import semantics.SemanticsKeys
import semantics.SemanticsSettings

object RegisterDefaultsLambda : (SemanticsSettings) -> Unit {
    override fun invoke(config: SemanticsSettings) {
        config.set(SemanticsKeys.marker, Unit)
    }
}
