// Stand-in for the minified androidx.lifecycle.Z_2: the ViewTreeLifecycleOwner and
// ViewTreeViewModelStoreOwner get/set helpers (lifecycle-runtime/viewmodel Android AARs). Owners are
// View tags under app-range ids (View.setTag rejects framework-range keys); a find walks the parents.
package androidx.lifecycle

import android.view.View

object Z_2 {
    /**
     * Fixed ids here; the library keys these tags by its own resource ids.
     */
    private const val LIFECYCLE_OWNER = 0x7f0f0001
    private const val VIEW_MODEL_STORE_OWNER = 0x7f0f0002

    /** findViewTreeLifecycleOwner */
    @JvmStatic fun g(view: View): LifecycleOwner? = find(view, LIFECYCLE_OWNER)

    /** findViewTreeViewModelStoreOwner */
    @JvmStatic fun h(view: View): ViewModelStoreOwner? = find(view, VIEW_MODEL_STORE_OWNER)

    /** setViewTreeLifecycleOwner */
    @JvmStatic fun l(view: View, owner: LifecycleOwner?) = view.setTag(LIFECYCLE_OWNER, owner)

    /** setViewTreeViewModelStoreOwner */
    @JvmStatic fun m(view: View, owner: ViewModelStoreOwner?) = view.setTag(VIEW_MODEL_STORE_OWNER, owner)

    private inline fun <reified T> find(view: View, key: Int): T? =
        generateSequence<Any>(view) { (it as? View)?.parent }
            .firstNotNullOfOrNull { (it as? View)?.getTag(key) as? T }
}
