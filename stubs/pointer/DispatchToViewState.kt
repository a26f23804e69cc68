// Stand-in for compose-ui's PointerInteropFilter.DispatchToViewState: the same as the androidx stand-in. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package pointer

typealias DispatchToViewState = androidx.compose.ui.input.pointer.DispatchToViewState
