/*
 * Fills a lazy list scope with LazyItemContent rows: kind 0 for priced items with a
 * ViewModelActionLambda, kind 1 for key/label pairs with a select callback. Each call passes
 * items.size, an ItemPriceLambda over the same list and the wrapped content to the scope's e, so
 * all three read one list.
 */
package app.shop

import app.ui.ViewModelActionLambda
import kotlin.jvm.internal.Lambda
import java.util.ArrayList

class LazyListBuilder2 : Lambda<Any?>, j9.c_2 {
    val kind: Int
    val items: List<*>
    val title: String
    val callback: j9.c_2

    constructor(items: ArrayList<*>, title: String, callback: j9.c_2) : super(1) {
        // Kind 1 is only set here, where items is an ArrayList, so the cast in invoke holds.
        this.kind = 1
        this.items = items
        this.title = title
        this.callback = callback
    }

    constructor(items: List<*>, callback: ViewModelActionLambda, title: String) : super(1) {
        this.kind = 0
        this.items = items
        this.callback = callback
        this.title = title
    }

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val listScope = argument as b0.g_2
                val list = items
                val size = list.size
                val itemKey = ItemPriceLambda(1, list)
                val selected = title
                val action = callback as ViewModelActionLambda
                // title becomes the row's value, which kind 0 casts to String.
                val content = LazyItemContent(list, action, selected, 0)
                listScope.e(size, null, itemKey, x0.a_2(-632812321, content, true))
                return W8.A_2.a
            }
            else -> {
                val listScope = argument as b0.g_2
                val list = items
                val size = list.size
                val arrayList = list as ArrayList<*>
                val itemKey = ItemPriceLambda(18, arrayList)
                val selected = title
                val onSelect = callback
                val content = LazyItemContent(arrayList, selected, onSelect)
                listScope.e(size, null, itemKey, x0.a_2(-632812321, content, true))
                return W8.A_2.a
            }
        }
    }
}
