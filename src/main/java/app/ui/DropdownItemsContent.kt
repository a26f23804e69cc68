/*
 * Emits one dropdown menu item per (value, label) pair, in list order. Each item gets a
 * LabelTextLambda label slot and a cached DismissMenuAction click handler, built from the same
 * onSelect and expanded state. The three kind branches differ only in the integer keys they pass
 * to composer.Z and x0.f_2.b, and in the label and action kinds they pick: kind 0 uses label kind
 * 0 and action kind 0, kind 1 uses 12 and 1, and any other kind uses 13 and 2. The label slot and
 * the click are then passed, in that order, as the first two arguments of O1_2.d.
 */
package app.ui

import n0.O1_2

/**
 * The content of a `DropdownMenu`: one item per (value, label) pair in [items]. Clicking an item
 * calls [onSelect] with its value and closes the menu; [kind] selects the label lambda.
 */
class DropdownItemsContent(
    val items: List<Pair<String, String>>,
    val onSelect: (String) -> Unit,
    val menuExpanded: androidx.compose.runtime.MutableState<Boolean>,
    val kind: Int
) : Function3<a0.u_2, p0.p_2, Int, Unit> {
    override fun invoke(p1: a0.u_2, composer: p0.p_2, p3: Int) {
        when (kind) {
            0 -> {
                // p3 carries bits from the caller. When p3 masked with 0x51 equals 16 and
                // composer.G() returns true, composer.U() is called instead of the loop, so no
                // items are emitted on that call.
                if ((p3 and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    // An empty items list emits nothing.
                    for (s in items) {
                        val value = s.first
                        val label = s.second
                        val text = x0.f_2.b(composer, 1832447243, LabelTextLambda(label, 0))
                        composer.Z(-70390437)
                        // The Kotlin `or` on Booleans does not short-circuit, so composer.g runs
                        // for both onSelect and value on every item. The click is rebuilt and
                        // stored with l0 when either call reports true, or when P() returns
                        // p0.l_2.a. Otherwise the stored action is reused.
                        val invalid = composer.g(onSelect) or composer.g(value)
                        var remembered = composer.P()
                        if (invalid || remembered === p0.l_2.a) {
                            remembered = DismissMenuAction(onSelect, value, menuExpanded, 0)
                            composer.l0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = remembered as () -> Unit
                        composer.t(false)
                        O1_2.d(text, click, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
            1 -> {
                if ((p3 and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    for (s in items) {
                        val value = s.first
                        val label = s.second
                        val text = x0.f_2.b(composer, -509545831, LabelTextLambda(label, 12))
                        composer.Z(250895937)
                        val invalid = composer.g(onSelect) or composer.g(value)
                        var remembered = composer.P()
                        if (invalid || remembered === p0.l_2.a) {
                            remembered = DismissMenuAction(onSelect, value, menuExpanded, 1)
                            composer.l0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = remembered as () -> Unit
                        composer.t(false)
                        O1_2.d(text, click, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
            else -> {
                if ((p3 and 0x51) == 16 && composer.G()) {
                    composer.U()
                } else {
                    for (s in items) {
                        val value = s.first
                        val label = s.second
                        val text = x0.f_2.b(composer, -635253338, LabelTextLambda(label, 13))
                        composer.Z(-291542961)
                        val invalid = composer.g(onSelect) or composer.g(value)
                        var remembered = composer.P()
                        if (invalid || remembered === p0.l_2.a) {
                            remembered = DismissMenuAction(onSelect, value, menuExpanded, 2)
                            composer.l0(remembered)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val click = remembered as () -> Unit
                        composer.t(false)
                        O1_2.d(text, click, null, null, null, false, null, null, null, composer, 6, 508)
                    }
                }
            }
        }
    }
}
