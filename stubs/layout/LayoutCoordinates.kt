// Stand-in for compose-ui's LayoutCoordinates (served), for app.messaging.ApiClient.
package layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
