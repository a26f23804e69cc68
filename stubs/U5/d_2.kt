// The minified name U5.d_2 of the scanner's code tracker, the app's app.tracking.BoxStore.
package U5

typealias d_2 = app.tracking.BoxStore
