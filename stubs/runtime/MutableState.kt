// Stand-in for the fictional alias runtime.MutableState that compiled code in app.ui names: the
// Compose runtime's MutableState of an untyped value.
package runtime

/** MutableState of an untyped value. */
typealias MutableState = androidx.compose.runtime.MutableState<Any?>
