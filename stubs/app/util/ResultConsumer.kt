// Stand-in for AndroidX core's Consumer; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.util

fun interface ResultConsumer {
    fun accept(value: Any?)
}
