// Stand-in for WorkManager's BackoffPolicy. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

enum class BackoffPolicy { EXPONENTIAL, LINEAR }
