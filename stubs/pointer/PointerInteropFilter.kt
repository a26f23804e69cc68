// Stand-in for compose-ui's PointerInteropFilter: the same as the androidx stand-in, for app.messaging.ApiClient.
package pointer

typealias PointerInteropFilter = androidx.compose.ui.input.pointer.PointerInteropFilter
