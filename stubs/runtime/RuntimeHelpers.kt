// Stand-in for the fictional name runtime.RuntimeHelpers: the Compose runtime helpers that compiled
// layouts call, invalidApplier() (ComposablesKt) and Updater.set(value, block).
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** Runtime helpers called from compiled layouts. */
object RuntimeHelpers {
    /** invalidApplier(): the current applier can't take layout nodes. */
    fun invalidApplier() {
        throw IllegalStateException("Invalid applier")
    }

    /**
     * Updater.set(value, setter): while inserting, or when [value] differs from the remembered one,
     * remembers it and applies [setter] with it to the current node.
     */
    internal fun <T> update(setter: ComposeUiNode.(T) -> Unit, value: T, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
