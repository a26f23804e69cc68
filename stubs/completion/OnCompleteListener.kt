// Stand-in for Play services' OnCompleteListener. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package completion

interface OnCompleteListener {
    fun onComplete(task: Task)
}
