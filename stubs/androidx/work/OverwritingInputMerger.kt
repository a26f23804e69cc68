// Stand-in for WorkManager's OverwritingInputMerger (only its class name is read). Shape-only (nothing in the app runs it), for app.messaging.ApiClient.
package androidx.work

class OverwritingInputMerger
