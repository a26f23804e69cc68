// Shape-only stand-in for foundation's LazyLayoutItemProvider under its minified name d0.x_2: c is
// itemCount, a getKey(index), e the Item composable (index, key, composer, changed). Nothing in the
// app makes one.
package d0

import androidx.compose.runtime.Composer

interface x_2 {
    fun c(): Int

    fun a(index: Int): Any

    fun e(index: Int, key: Any, composer: Composer?, changed: Int)
}
