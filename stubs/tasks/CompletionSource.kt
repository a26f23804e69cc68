// Stand-in for Play services' TaskCompletionSource; shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder: tasks.TaskCompletionSource.
package tasks

typealias CompletionSource = TaskCompletionSource
