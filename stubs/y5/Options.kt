// Stand-ins for Coil's loader options and request helpers under their minified names in y5 (Coil is
// not served): k ImageLoaderOptions (a add-last-modified, c network-observing, d bitmap-factory
// parallelism, e exif policy), m_2 RequestService, e_2 the placeholder lookup (b: the cached-miss
// placeholder, else the fallback).
package y5

import android.graphics.drawable.Drawable
import k5.k as Loader

class k(
    @JvmField val a: Boolean = true,
    @JvmField val c: Boolean = true,
    @JvmField val d: Int = 4,
    @JvmField val e: Any? = null,
)

class m_2(@JvmField val loader: Loader)

object e_2 {
    @JvmStatic
    fun b(request: u5.i_2, placeholder: Drawable?, fallback: Drawable?, default: Any?): Drawable =
        placeholder ?: fallback ?: android.graphics.drawable.ColorDrawable(0)
}
