// Stand-in for foundation's internal LazyLayoutMeasureScopeImpl under its minified name d0.A_2:
// the measure scope of one lazy-layout pass, the item content factory [a] over the subcompose
// measure scope [b] (whose members it hands on to).
package d0

import androidx.compose.ui.layout.SubcomposeMeasureScope

/** A lazy layout's measure scope. */
class A_2(@JvmField val a: v_2, @JvmField val b: SubcomposeMeasureScope) : SubcomposeMeasureScope by b
