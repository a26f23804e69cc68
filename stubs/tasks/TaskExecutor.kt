// Stand-in for WorkManager's TaskExecutor (marker: ApiClient's executeOnTaskThread). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package tasks

interface TaskExecutor
