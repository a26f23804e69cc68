// Stand-in for Kotlin's Pair construction under the renamed name that app.strings.CashReport calls:
// one map entry of a per-language table, the language code as key and the bundle as value.
package app.analytics.screen

import app.tuples.Pair

object LocaleEntry {
    /** The entry [code] → [value] (the value comes first in the call). */
    @JvmStatic fun of(value: Any?, code: String): Pair = Pair(code, value)
}
