// Stand-in for WorkManager's WorkInfo.State. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

enum class WorkState { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
