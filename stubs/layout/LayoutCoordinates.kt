// Stand-in for compose-ui's LayoutCoordinates (served). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
