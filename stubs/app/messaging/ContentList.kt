// Stand-in for a list value handed to a CameraX setter (kind 2); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.messaging

class ContentList
