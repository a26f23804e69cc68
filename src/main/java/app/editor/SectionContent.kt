/*
 * Holds one of six composable calls, chosen by kind, behind a (Composer, Int) function so the call
 * can run again with its captured arguments. Kind 0 draws FormComponents.sectionHeader from two
 * strings, and kind 1 passes a modifier and a content lambda on. Kinds 2 to 5 hand the stored
 * index and an argument to their target. The two constructors store the same five fields and
 * differ only in the order of index and argument.
 */
package app.editor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// For kinds 0 and 1, index carries the changed flags and flags the default mask;
// for the other kinds, index is the item index and flags the changed flags.
class SectionContent : (Composer, Int) -> Unit {
    private val kind: Int
    private val target: Any?
    private val index: Int
    private val argument: Any?
    private val flags: Int

    constructor(target: Any?, index: Int, argument: Any?, flags: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.index = index
        this.argument = argument
        this.flags = flags
    }

    constructor(target: Any?, argument: Any?, index: Int, flags: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.index = index
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        intValue: Int,
    ) {
        when (kind) {
            0 -> {
                // Bit 1 is set on the stored flags before they go through updateChangedFlags, and
                // the result is passed on as the changed value.
                val changed = updateChangedFlags(index or 1)
                // target and argument must both be strings here, or the casts fail.
                FormComponents.sectionHeader(target as String, argument as String, composer, changed, flags)
            }
            1 -> {
                val changed = updateChangedFlags(index or 1)
                T0.a0_2.b(target as Modifier, argument as (Composer, Int) -> Unit, composer, changed, flags)
            }
            2 -> {
                val changed = updateChangedFlags(flags or 1)
                (target as b0.j_2).e(index, argument, composer, changed)
            }
            3 -> {
                val changed = updateChangedFlags(flags or 1)
                (target as c0.k).e(index, argument, composer, changed)
            }
            4 -> {
                val changed = updateChangedFlags(flags or 1)
                (target as n0.b1_2).b(index, argument as Modifier, composer, changed)
            }
            else -> {
                val changed = updateChangedFlags(flags or 1)
                n0.L1_2.e(target as Modifier, index, argument as (Any?) -> Unit, composer, changed)
            }
        }
    }
}
