// Stand-in for the minified W3.C_2: androidx.savedstate's ViewTreeSavedStateRegistryOwner get/set
// (Android-only). The owner is a View tag under an app-range id; a find walks the parents.
package W3

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

object C_2 {
    private const val SAVED_STATE_REGISTRY_OWNER = 0x7f0f0003

    /** findViewTreeSavedStateRegistryOwner */
    @JvmStatic fun a(view: View): SavedStateRegistryOwner? =
        generateSequence<Any>(view) { (it as? View)?.parent }
            .firstNotNullOfOrNull { (it as? View)?.getTag(SAVED_STATE_REGISTRY_OWNER) as? SavedStateRegistryOwner }

    /** setViewTreeSavedStateRegistryOwner */
    @JvmStatic fun d(view: View, owner: SavedStateRegistryOwner?) = view.setTag(SAVED_STATE_REGISTRY_OWNER, owner)
}
