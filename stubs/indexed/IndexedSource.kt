// Stand-in for an indexed source (get); shape-only (nothing in the app runs it), for app.adapters.KindTaggedHolder.
package indexed

interface IndexedSource {
    fun get(index: Int): IndexedEntry?
}
