// Stand-in for a weak owner reference; shape-only (nothing in the app runs it), for app.messaging.DispatchRunnable.
package app.ref

class OwnerRef(@JvmField val owner: Any?)
