// Stand-in for Okio's Path; shape-only (nothing in the app runs it), for app.support.Coordinator.
package files

class FilePath(@JvmField val path: String)
