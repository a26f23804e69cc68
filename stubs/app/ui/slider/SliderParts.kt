// Stand-ins for library parts DispatchLambda names under app.ui.slider: material3's SheetValue
// (PageValue), drag callbacks with their offset/progress states, and a list-update frame
// (UpdateCategoryImageContinuation) with its entries and recompose scope. Shape only.
package app.ui.slider

typealias PageValue = androidx.compose.material3.SheetValue

class FloatCell(@JvmField var value: Float = 0f) { fun setFloat(v: Float) { value = v } }

class DragTargetState {
    @JvmField val offsetState = FloatCell()
    @JvmField val progressState = FloatCell()
}

class DragCallbacks { @JvmField val state = DragTargetState() }

class MessageEntry

class ItemPredicate(@JvmField val entry: Any?, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(other: Any?): Boolean = other != entry
}

class ScopeOwner { fun invalidate(scope: RecomposeScopeRef, instance: Any?) {} }

class RecomposeScopeRef { @JvmField var owner: ScopeOwner? = null }

class UpdateCategoryImageContinuation {
    @JvmField var current: Any? = null
    @JvmField val entries: MutableList<Any?> = ArrayList()
    @JvmField var scope: RecomposeScopeRef? = null
}

/** material3's partial expand of a sheet, as a coroutine block. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun PartialExpandBlock(sheet: PageSetting, completion: Any?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { sheet.partialExpand() }
