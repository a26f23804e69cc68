// Stand-in for AndroidX concurrent-futures' Completer; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.pending

class FutureCompleter
