// Stand-in for the Compose runtime's MutableVector under its minified name r0.f_2; its minified `c`
// (add) is an extension where called (app/menu/ComposeStateMembers.kt).
package r0

/** MutableVector. */
typealias f_2 = androidx.compose.runtime.collection.MutableVector<Any?>
