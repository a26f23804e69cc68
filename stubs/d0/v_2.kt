// Stand-in for foundation's internal LazyLayoutItemContentFactory under its minified name d0.v_2:
// `a` is the saveable state holder the items' state lives in, `b` hands out the current item
// provider.
package d0

import androidx.compose.runtime.saveable.SaveableStateHolder

/** The item content factory of a lazy layout. */
class v_2(@JvmField val a: SaveableStateHolder, @JvmField val b: Function0<*>)
