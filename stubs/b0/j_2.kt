// Shape-only stand-in for Compose foundation's LazyListItemProviderImpl under its minified name
// b0.j_2, built by the R8-merged item-provider lambda in app.shop.ShopActionLambda (case 21). The
// real class is internal to Compose foundation; no app code builds one. Item (`e`, as app.editor.SectionContent
// kind 2 calls it) is shape only: nothing in the app runs it.
package b0

/** The item provider of [state]'s list [content], with its item scope and key map. */
class j_2(
    @JvmField val state: A_2,
    @JvmField val content: g_2,
    @JvmField val itemScope: b_2,
    @JvmField val keyIndexMap: A2.q_2,
) {
    /** Item(index, key): shape only. */
    @Suppress("UNUSED_PARAMETER")
    fun e(index: Int, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int) = Unit
}
