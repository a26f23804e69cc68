// Stand-in for WorkManager's OutOfQuotaPolicy. Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package work

enum class OutOfQuotaPolicy { RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST }
