/*
 * Applies a string and a map to a product draft and reports the copy through onUpdate. Mode 0 puts
 * the pair in the first two arguments of the draft copy, and any other mode puts it in the third
 * and fourth.
 */
package app.ui2

import app.menu.ProductDraft

class MapUpdateLambda(
    val mode: Int,
    val draft: ProductDraft,
    val onUpdate: Function1<ProductDraft, Unit>
) : Function2<String, Map<String, Any?>, Unit> {
    /**
     * draft is captured at construction, so repeated calls each start from that same draft, not
     * from earlier results.
     */
    override fun invoke(b: String, t: Map<String, Any?>) {
        when (mode) {
            0 -> {
                val product = draft.copy(b, t, null, null, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, 2147483635)
                onUpdate(product)
            }
            else -> {
                val product = draft.copy(null, null, b, t, null, null, 0, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, null, null, 2147483551)
                onUpdate(product)
            }
        }
    }
}
