/*
 * Shared function that extracts each preset's promptText when prompt fragments are joined.
 */
package app.ui2

import app.menu.EnhancePreset

object TextSelector {

    val TEXT_SELECTOR: (EnhancePreset) -> String = { option -> option.promptText }
}
