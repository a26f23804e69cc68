// Stand-in for a library cancellable handle (minified): shape only.
package jobs

interface Cancellable {
    fun cancel()
}
