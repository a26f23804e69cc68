// Stand-ins for Coil's memory cache under its minified names: s5.d_2 RealMemoryCache (a strong, b weak),
// s5.MemoryTier one tier (f: get by key), s5.c_2 a cached value (a: its bitmap).
package s5

import android.graphics.Bitmap

class c_2(@JvmField val a: Bitmap)

class MemoryTier {
    private val values = HashMap<Any, c_2>()
    fun f(key: Any): c_2? = values[key]
    fun put(key: Any, value: c_2) { values[key] = value }
}

class d_2(@JvmField val a: MemoryTier = MemoryTier(), @JvmField val b: MemoryTier = MemoryTier())
