// Stand-in for a result record of an output surface (kind 8); shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.messaging

class TableState(@JvmField val surface: Any?)
