// Stand-in for androidx.browser's CustomTabColorSchemeParams builder (kind 18); shape-only (nothing in the app runs it), for app.support.Coordinator.
package tabs

class TabOptions(@JvmField val kind: Int)
