// Stand-in for the attach-state listener of Compose ui's ViewCompositionStrategy under its minified
// name W0.y_2, as the View.OnAttachStateChangeListener it is.
package W0

/** A view's attach-state listener. */
typealias y_2 = android.view.View.OnAttachStateChangeListener
