// Stand-in for foundation-layout's BoxScopeInstance under its minified name b_2: [a] is the real
// instance (internal to the library, so it is read by reflection).
package androidx.compose.foundation.layout

object b_2 {
    @JvmField
    val a: BoxScope = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance")
        .getField("INSTANCE").get(null) as BoxScope
}
