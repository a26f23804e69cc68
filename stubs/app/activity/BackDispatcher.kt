// Stand-in for androidx.activity's OnBackPressedDispatcher; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.activity

class BackDispatcher
