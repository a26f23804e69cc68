// Stand-in for compose-ui's PointerInteropFilter.DispatchToViewState: the same as the androidx stand-in, for app.messaging.ApiClient.
package pointer

typealias DispatchToViewState = androidx.compose.ui.input.pointer.DispatchToViewState
